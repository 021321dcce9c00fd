/*
 * Carries a case number and three untyped arguments, and on run casts them to the types that case
 * needs and does one action. Case 0 forwards a downstream format change to a listener. Case 1
 * updates a session's pipeline with a request's response and refreshes it. Case 2 rebuilds a track
 * controller's queue from a produced result. Case 3 and the default case send an event through an
 * engine's dispatcher.
 */
package app.task;

import collect.ListUtils;
import collect.QueryResult;
import collect.ResultProducer;
import dispatch.Batch;
import dispatch.Dispatcher;
import dispatch.Event;
import handler.RequestHandler;
import listen.Listener;
import pipeline.Pipeline;
import pipeline.PipelineConfig;
import pipeline.Request;
import pipeline.Response2;
import pipeline.Session;
import pipeline.SessionState;
import player.Callback2;
import player.Engine;
import player.PlayerHolder;
import player.StreamFormat;
import runtime.RuntimeInfo;
import track.Controller;

public final class SwitchRunnable implements Runnable {
    /**
     * Picks the branch in run: 0 to 3 have their own cases, and any other value goes to the
     * default branch.
     */
    public final int caseId;
    /**
     * The meaning and type of first, second and third depend on caseId; a mismatched argument
     * throws ClassCastException when run casts it.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchRunnable(int caseId, Object first, Object second, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (this.caseId) {
            case 0:
                // The window index and media period id come from the load info, while the listener
                // and track info are passed as they are.
                LoadEventInfo loadEventInfo = (LoadEventInfo) first;
                ((DownstreamListener) second).onDownstreamFormatChanged(loadEventInfo.windowIndex, loadEventInfo.mediaPeriodId, (TrackInfo) third);
                return;
            case 1:
                SessionHolder sessionHolder = ((Session) first).holder;
                SessionState sessionState = (SessionState) sessionHolder.state;
                // The state's name is set before the response check, so it changes even when no
                // response is cached.
                sessionState.name = (String) second;
                Request request = (Request) third;
                Response2 response = request.response();
                Pipeline requestPipeline = sessionState.pipeline;
                // A null response skips caching and leaves the dirty flag alone, but refresh below
                // still runs.
                if (response != null) {
                    PipelineConfig config = requestPipeline.config;
                    config.cache.entries.put(Integer.valueOf(request.key()), response);
                    requestPipeline.dirty = true;
                }
                requestPipeline.refresh();
                return;
            case 2:
                PlayerHolder playerHolder = (PlayerHolder) first;
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // stop the case early if a required object is missing.
                playerHolder.getClass();
                QueryResult queryResult = ((ResultProducer) second).produce();
                Dispatcher dispatcher = playerHolder.dispatcher;
                Engine media = dispatcher.engine;
                media.getClass();
                Controller trackController = dispatcher.controller;
                trackController.getClass();
                // The queue is always replaced with a copy of the result, but head and reading
                // tracks are set only when it is non-empty, so an empty result keeps the earlier
                // head and reading tracks.
                trackController.queue = ListUtils.copyOf(queryResult);
                if (!queryResult.isEmpty()) {
                    trackController.headTrack = (Track) queryResult.get(0);
                    Track readingTrack = (Track) third;
                    readingTrack.getClass();
                    trackController.readingTrack = readingTrack;
                }
                // A current track is computed only when none is set, so an existing current track
                // survives a new queue.
                if (((Track) trackController.currentTrack) == null) {
                    trackController.currentTrack = Controller.findCurrent(media, (ListUtils) trackController.queue, (Track) trackController.headTrack, (StreamFormat) trackController.format);
                }
                // The controller is updated with the engine's state on every run of this case,
                // whether or not the queue is empty.
                trackController.update(media.getState());
                return;
            case 3:
                RequestHandler requestHandler = (RequestHandler) first;
                requestHandler.getClass();
                int level = RuntimeInfo.level;
                Engine media2 = requestHandler.owner.engine;
                media2.getClass();
                Dispatcher eventDispatcher = media2.dispatcher;
                Batch batch = eventDispatcher.createBatch();
                // Sends code 1009 with a new event built from the batch, callback and listener,
                // and a final argument of 0.
                eventDispatcher.send(batch, 1009, new Event(batch, (Callback2) second, (Listener) third, 0));
                return;
            default:
                RequestHandler requestHandler2 = (RequestHandler) first;
                requestHandler2.getClass();
                int level2 = RuntimeInfo.level;
                Callback2 callback = (Callback2) second;
                Engine media3 = requestHandler2.owner.engine;
                // Unlike case 3, the engine's callback is replaced before the event is sent with
                // code 1017 and a final argument of 1.
                media3.callback = callback;
                Dispatcher eventDispatcher2 = media3.dispatcher;
                Batch batch2 = eventDispatcher2.createBatch();
                eventDispatcher2.send(batch2, 1017, new Event(batch2, callback, (Listener) third, 1));
                return;
        }
    }
}
