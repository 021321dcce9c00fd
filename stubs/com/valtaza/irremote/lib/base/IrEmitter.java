/*
 * Stand-in for the infrared emitter, a device: patterns go to android.hardware.ConsumerIrManager.
 * The host (Robolectric) has no infrared service, so the setting -Dirremote.emitter=record switches
 * on a plain recording emitter: it keeps each pattern sent and prints it.
 */
package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class IrEmitter {
    public static final String SETTING = "irremote.emitter";
    private static final List<int[]> SENT = new ArrayList<>();

    private IrEmitter() {
    }

    static boolean recording() {
        return "record".equals(System.getProperty(SETTING));
    }

    static ConsumerIrManager manager() {
        return (ConsumerIrManager) Utils.getApp().getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    static boolean hasEmitter() {
        if (recording()) {
            return true;
        }
        ConsumerIrManager manager = manager();
        return manager != null && manager.hasIrEmitter();
    }

    static void transmit(int carrierFrequency, int[] pattern) {
        if (recording()) {
            synchronized (SENT) {
                SENT.add(pattern);
            }
            System.out.println("IR " + carrierFrequency + " Hz " + Arrays.toString(pattern));
        } else {
            manager().transmit(carrierFrequency, pattern);
        }
    }

    /** The patterns that the recording emitter received, oldest first. */
    public static List<int[]> sent() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
