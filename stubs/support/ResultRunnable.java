// Stand-in for the runnable that hands a callable's result on: only what TaskRunnable calls.
package support;

import callbacks.ResultConsumer;

public class ResultRunnable implements Runnable {
    public ResultRunnable(ResultConsumer consumer, Object result, int type, boolean flag) {
    }

    // ResultConsumer has no members here, so there is nothing to hand the result to.
    @Override
    public void run() {
    }
}
