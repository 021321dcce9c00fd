/*
 * Stand-in for the maker's infrared library (not served): drives one code set. A code set (the
 * "bin" that the code-library service downloads) names its protocol, its address and a command for
 * each key value; a key becomes the protocol's pattern and goes to the emitter.
 */
package com.valtaza.irremote.lib.base;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

public class IrComRemoteController {
    private static final int NEC_FREQUENCY = 38000;
    private final int categoryId;
    private final String bin;

    private IrComRemoteController(int categoryId, String bin) {
        this.categoryId = categoryId;
        this.bin = bin;
    }

    /** The controller of a saved remote. */
    public static IrComRemoteController create(IrRemote remote) {
        return new IrComRemoteController(remote.categoryId, remote.bin);
    }

    /** The controller of a code set just downloaded for the index. */
    public static IrComRemoteController create(IrRemoteIndex index, String bin) {
        return new IrComRemoteController(index.categoryId, bin);
    }

    public void handleIrKey(int keyValue) {
        JsonObject codeSet = JsonParser.parseString(bin).getAsJsonObject();
        String protocol = codeSet.get("protocol").getAsString();
        if (!"NEC".equals(protocol)) {
            throw new IllegalArgumentException("Unknown protocol " + protocol);
        }
        JsonArray keys = codeSet.getAsJsonArray("keys");
        if (keyValue < 0 || keyValue >= keys.size() || keys.get(keyValue).isJsonNull()) {
            return;
        }
        IrEmitter.transmit(NEC_FREQUENCY, nec(codeSet.get("address").getAsInt(), keys.get(keyValue).getAsInt()));
    }

    /** Saves the code set as a remote of the given name. */
    public void saveRemote(String name) {
        IrRemote remote = new IrRemote();
        remote.name = name;
        remote.categoryId = categoryId;
        remote.bin = bin;
        IrRemoteDbHelper.insert(remote);
    }

    /**
     * NEC: a 9 ms mark and 4.5 ms space, then address, inverted address, command and inverted
     * command, least significant bit first (560 us mark; 560 us space for 0, 1690 us for 1), and a
     * closing mark. Durations in microseconds, marks and spaces alternating.
     */
    static int[] nec(int address, int command) {
        int[] bytes = {address & 0xFF, ~address & 0xFF, command & 0xFF, ~command & 0xFF};
        int[] pattern = new int[2 + 32 * 2 + 1];
        int i = 0;
        pattern[i++] = 9000;
        pattern[i++] = 4500;
        for (int b : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                pattern[i++] = 560;
                pattern[i++] = ((b >> bit) & 1) == 1 ? 1690 : 560;
            }
        }
        pattern[i] = 560;
        return pattern;
    }
}
