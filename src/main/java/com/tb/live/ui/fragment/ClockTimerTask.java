/*
 * On each timer tick, formats the current wall-clock time in 24-hour hours, minutes and seconds.
 * It then passes that time and the fragment to an ActionRunnable, which runs on the UI thread.
 */
package com.tb.live.ui.fragment;

import androidx.fragment.app.Fragment;

import com.tb.live.ext.TimeFormatter;

import java.util.TimerTask;

import app.task.ui.ActionRunnable;

public final class ClockTimerTask extends TimerTask {
    public final TaskTabDailyFragment fragment;

    public ClockTimerTask(TaskTabDailyFragment clockFragment) {
        this.fragment = clockFragment;
    }

    @Override
    public final void run() {
        String time = TimeFormatter.INSTANCE.formatWithPattern(System.currentTimeMillis(), "HH:mm:ss");
        // requireActivity throws IllegalStateException if a tick fires after the fragment has been
        // detached, so the timer has to stop before that happens.
        Fragment fragment = this.fragment;
        // Hand the formatted time over to the UI thread.
        fragment.requireActivity().runOnUiThread(new ActionRunnable(9, fragment, time));
    }
}
