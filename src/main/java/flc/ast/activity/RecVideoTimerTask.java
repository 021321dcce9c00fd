/*
 * Advances the recording clock. Type 0 adds one to the activity's elapsed-second counter and shows
 * it as HH:mm:ss. It then reposts the update task the activity stores, to run after 1000 ms. Any
 * other type does nothing.
 */
package flc.ast.activity;

import flc.ast.BaseAc;

import stark.common.basic.utils.TimeUtil;

/**
 * Type 0 needs a RecVideoActivity, or the cast fails.
 */
public final class RecVideoTimerTask implements Runnable {

    public final BaseAc activity;
    public final int type;

    public RecVideoTimerTask(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    public void run() {
        // type 0 ticks the recording timer
        switch (type) {
            case 0:
                RecVideoActivity recVideoActivity = (RecVideoActivity) this.activity;
                RecVideoActivity.setRecordTime(recVideoActivity, RecVideoActivity.getRecordTime(recVideoActivity) + 1);
                // The counter holds seconds, so it is multiplied by 1000 to give milliseconds: 75
                // becomes 75000, shown as 00:01:15.
                recVideoActivity.mDataBinding.tvRecordTime.setText(TimeUtil.getHHmmss(RecVideoActivity.getRecordTime(recVideoActivity) * 1000L));
                RecVideoActivity.getHandler(recVideoActivity).postDelayed(RecVideoActivity.getUpdateRecordTimeTask(recVideoActivity), 1000);
                break;
        }
    }
}
