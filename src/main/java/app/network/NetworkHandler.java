/*
 * Collects many small interface implementations in one final class, and most of its methods return
 * fixed results: identity time mapping, empty headers, an empty data source, an empty chunk
 * iterator, a cache that keeps nothing, a disabled toggle and a splash loader that finishes at
 * once. The classId given to the constructor changes behaviour only in onDenied and in the
 * extractor-output methods. The methods that do real work use no instance fields: load fills
 * TimeSync's static offset once under its locks, parse hands the first line of a stream to
 * DateParser, and md5FileName, stripBody and isEndToEndHeader are pure helpers.
 */
package app.network;

import ads.SplashAdLoader;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.FrameLayout;

import cache.ValueCache;

import callbacks.SplashCallback;

import chunks.ChunkIterator;

import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.r_2;
import com.blankj.utilcode.util.s;

import datasource.EmptyDataSource;

import extractor.DiscardingOutput;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.Seeker;
import extractor.TrackOutput;
import extractor.UnseekableMap;

import flags.Toggle;

import headers.HeaderInjector;

import hooks.LifecycleHook;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import loading.LoadListener;
import loading.LoadPolicy;
import loading.LoadTask;
import loading.LoadTaskFactory;

import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity;

import store.StoredValue;

import timesync.DateParser;
import timesync.TimeSync;

import timing.TimeMapper;

import upstream.DataSource;
import upstream.DataSourceFactory;
import upstream.Loadable;
import upstream.ResponseParser;
import upstream.SourceInputStream;

public final class NetworkHandler
        implements TimeMapper,
        Loadable,
        LoadTaskFactory,
        s,
        r_2,
        SplashAdLoader,
        Callback,
        ValueCache,
        ChunkIterator,
        LifecycleHook,
        Toggle,
        ResponseParser,
        U_2,
        DataSourceFactory,
        Seeker,
        ExtractorOutput,
        HeaderInjector {
   // Selects which of the merged implementations this instance acts as
   public final int classId;

   /**
    * Set lazily by getInstance; volatile so the double-checked lock there cannot hand another
    * thread a partly built object.
    */
   public static volatile NetworkHandler instance;

   public NetworkHandler(int classId) {
      this.classId = classId;
   }

   private final void releaseResources() {
   }

   private final void handleState(SeekMap seekMap) {
   }

   private final void onStop() {
   }

   private final void onPause() {
   }

   private final void onStart() {
   }

   private final void onResume() {
   }

   /**
    * A null response comes back as null, and a response without a body comes back unchanged;
    * otherwise the result is a rebuilt copy whose body is null, and the original response is left
    * as it was.
    */
   public static final Response stripBody(Response response) {
      return (response != null ? response.body() : null) != null ? response.newBuilder().body(null).build() : response;
   }

   @Override
   public long mapTime(long time) {
      return time;
   }

   @Override
   public Map addHeaders(String url) {
      return new HashMap<>();
   }

   /**
    * next() always returns false, so there is never a current chunk and both time getters throw.
    */
   @Override
   public long getChunkStartTime() {
      throw new NoSuchElementException();
   }

   @Override
   public long getChunkEndTime() {
      throw new NoSuchElementException();
   }

   @Override
   public void callback(boolean isAllGranted, List granted, List deniedForever, List denied) {
      // The three lists are ignored; S_2.b is called with the same constant onDenied uses, and
      // only when isAllGranted is false.
      if (!isAllGranted) {
         S_2.b(2131886863);
      }
   }

   @Override
   public DataSource createDataSource() {
      return new EmptyDataSource();
   }

   @Override
   public void load() throws IOException {
      // loadLock is held for the whole method, so only one thread runs loadTimeOffset at a time; a
      // thread that waited finds isInitialized set and returns at once.
      synchronized (TimeSync.loadLock) {
         Object valueLock = TimeSync.valueLock;
         synchronized (valueLock) {
            if (TimeSync.isInitialized) {
               return;
            }
         }
         // valueLock is not held during this call, only for the check and the write. If it throws
         // IOException, isInitialized stays false and the next call tries again.
         long offset = TimeSync.loadTimeOffset();
         synchronized (valueLock) {
            TimeSync.timeOffset = offset;
            TimeSync.isInitialized = true;
         }
      }
   }

   @Override
   public long read(ExtractorInput input) {
      return -1L;
   }

   @Override
   public boolean isEnabled() {
      return false;
   }

   @Override
   public void put(String key, StoredValue value) {
   }

   @Override
   public StoredValue get(String key) {
      return null;
   }

   @Override
   public Loadable createDefaultTask() {
      return new LoadTask(LoadPolicy.DEFAULT, null);
   }

   @Override
   public void loadSplashAd(ADBaseSplashActivity activity, FrameLayout container, String adId, SplashCallback callback) {
      callback.onSplashFinished();
   }

   @Override
   public Loadable createTask(LoadPolicy policy, LoadListener listener) {
      return new LoadTask(policy, listener);
   }

   @Override
   public SeekMap createSeekMap() {
      return new UnseekableMap(-9223372036854775807L);
   }

   @Override
   public Object parse(Uri uri, SourceInputStream stream) throws IOException {
      // Only the first line is read, using the platform default charset; an empty stream makes
      // readLine return null, and that null goes to DateParser.parse.
      BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
      return DateParser.parse(reader.readLine());
   }

   @Override
   public void cancelLoad() {
   }

   @Override
   public void startSeek(long position) {
   }

   @Override
   public boolean next() {
      return false;
   }

   @Override
   public void onDenied() {
      // Cases 8 and 22 act the same; every other id, including the 0 used by getInstance, does
      // nothing.
      switch (this.classId) {
         case 8:
            S_2.b(2131886863);
            return;
         case 22:
            S_2.b(2131886863);
            return;
         default:
            return;
      }
   }

   @Override
   public void onFailure(Call call, Throwable t) {
      LogUtil.e(new Object[]{"onFailure", t.toString(), call.request().url()});
   }

   @Override
   public void onGranted() {
   }

   @Override
   public void onResponse(Call call, retrofit2.Response response) {
      LogUtil.e(new Object[]{"onResponse", response.toString(), call.request().url()});
   }

   /**
    * Returns the 32 lowercase hex digits of the MD5 of url's default-charset bytes, plus the URL's
    * short extension when it has one; a null url throws NullPointerException.
    */
   public final String md5FileName(String url) {
      String extension = "";
      int lastDot = url.lastIndexOf('.');
      int lastSlash = url.lastIndexOf('/');
      if (lastDot != -1 && lastDot > lastSlash) {
         if (lastDot + 6 > url.length()) {
            lastDot += 1;
            extension = url.substring(lastDot);
         }
      }

      String hash;
      try {
         byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
         StringBuilder hex = new StringBuilder();
         for (int i = 0; i < digest.length; ++i) {
            hex.append(String.format("%02x", digest[i]));
         }

         hash = hex.toString();
      } catch (NoSuchAlgorithmException e) {
         throw new IllegalStateException(e);
      }

      // A trailing dot, as in "x/a.", leaves the extension empty, so the bare hash is returned
      // with no dot.
      if (TextUtils.isEmpty(extension)) {
         return hash;
      } else {
         StringBuilder name = new StringBuilder();
         name.append(hash);
         name.append(".");
         name.append(extension);
         return name.toString();
      }
   }

   @Override
   public void endTracks() {
      // Only id 26 accepts extractor output; id 0 from getInstance and every other id throw here,
      // in seekMap and in track.
      switch (this.classId) {
         case 26:
            return;
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public void seekMap(SeekMap seekMap) {
      switch (this.classId) {
         case 26:
            return;
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public TrackOutput track(int id, int type) {
      switch (this.classId) {
         case 26:
            return new DiscardingOutput();
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static NetworkHandler getInstance() {
      if (instance == null) {
         synchronized (NetworkHandler.class) {
            if (instance == null) {
               instance = new NetworkHandler(0);
            }
         }
      }
      return instance;
   }

   /**
    * Returns false only for these eight connection-level names, compared ignoring case, so
    * "keep-alive" gives false and "Content-Type" gives true. A null name matches none of them and
    * gives true.
    */
   public static boolean isEndToEndHeader(String name) {
      return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name)
              && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name)
              && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name)
              && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
   }
}
