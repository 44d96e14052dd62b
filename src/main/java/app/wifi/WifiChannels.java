package app.wifi;

import android.util.Pair;
import android.util.SparseArray;

/**
 * Maps a Wi-Fi centre frequency in MHz to a display name and a channel number.
 */
public final class WifiChannels {

    /**
     * Only exact matches count: 2437 gives "#6 (2.4 GHz)", while 2438 gives "Unknown".
     */
    public String getChannelName(int freq) {
        final Pair<String, String> channel = CHANNELS.get(freq);
        if(channel == null) return "Unknown";
        return channel.first;
    }

    /**
     * Returns "?" for unlisted frequencies. Numbers repeat across bands, such as 7 at 2442 and at
     * 5035, so a number alone does not identify a frequency.
     */
    public String getChannelNumber(int freq) {
        final Pair<String, String> channel = CHANNELS.get(freq);
        if(channel == null) return "?";
        return channel.second;
    }

    /**
     * Keys must be appended in ascending order so append stays a cheap add at the end. An
     * out-of-order key still works but falls back to a sorted insert. get uses a binary search on
     * the key.
     */
    public final static SparseArray<Pair<String, String>> CHANNELS =
            new SparseArray<Pair<String, String>>() {{
        // 2.4 GHz
        append(2412, new Pair<>("#1 (2.4 GHz)", "1"));
        append(2417, new Pair<>("#2 (2.4 GHz)", "2"));
        append(2422, new Pair<>("#3 (2.4 GHz)", "3"));
        append(2427, new Pair<>("#4 (2.4 GHz)", "4"));
        append(2432, new Pair<>("#5 (2.4 GHz)", "5"));
        append(2437, new Pair<>("#6 (2.4 GHz)", "6"));
        append(2442, new Pair<>("#7 (2.4 GHz)", "7"));
        append(2447, new Pair<>("#8 (2.4 GHz)", "8"));
        append(2452, new Pair<>("#9 (2.4 GHz)", "9"));
        append(2457, new Pair<>("#10 (2.4 GHz)", "10"));
        append(2462, new Pair<>("#11 (2.4 GHz)", "11"));
        append(2467, new Pair<>("#12 (2.4 GHz)", "12"));
        append(2472, new Pair<>("#13 (2.4 GHz)", "13"));
        // Channels 1 to 13 follow 2407 + 5 × channel; for example, 2437 = 2407 + 30 gives channel
        // 6. Channel 14 sits at 2484, 12 MHz above channel 13 rather than 5.
        append(2484, new Pair<>("#14 (2.4 GHz)", "14"));

        // 5 GHz
        append(4915, new Pair<>("#183 (5 GHz)", "183"));
        append(4920, new Pair<>("#184 (5 GHz)", "184"));
        append(4925, new Pair<>("#185 (5 GHz)", "185"));
        append(4935, new Pair<>("#187 (5 GHz)", "187"));
        append(4940, new Pair<>("#188 (5 GHz)", "188"));
        append(4945, new Pair<>("#189 (5 GHz)", "189"));
        append(4960, new Pair<>("#192 (5 GHz)", "192"));
        append(4980, new Pair<>("#196 (5 GHz)", "196"));

        // 5 GHz
        append(5035, new Pair<>("#7 (5 GHz)", "7"));
        append(5040, new Pair<>("#8 (5 GHz)", "8"));
        append(5045, new Pair<>("#9 (5 GHz)", "9"));
        append(5055, new Pair<>("#11 (5 GHz)", "11"));
        append(5060, new Pair<>("#12 (5 GHz)", "12"));
        append(5080, new Pair<>("#16 (5 GHz)", "16"));
        append(5170, new Pair<>("#34 (5 GHz)", "34"));
        append(5180, new Pair<>("#36 (5 GHz)", "36"));
        append(5190, new Pair<>("#38 (5 GHz)", "38"));
        append(5200, new Pair<>("#40 (5 GHz)", "40"));
        append(5210, new Pair<>("#42 (5 GHz)", "42"));
        append(5220, new Pair<>("#44 (5 GHz)", "44"));
        append(5230, new Pair<>("#46 (5 GHz)", "46"));
        append(5240, new Pair<>("#48 (5 GHz)", "48"));
        append(5250, new Pair<>("#50 (5 GHz)", "50"));
        append(5260, new Pair<>("#52 (5 GHz)", "52"));
        append(5270, new Pair<>("#54 (5 GHz)", "54"));
        append(5280, new Pair<>("#56 (5 GHz)", "56"));
        append(5290, new Pair<>("#58 (5 GHz)", "58"));
        append(5300, new Pair<>("#60 (5 GHz)", "60"));
        append(5310, new Pair<>("#62 (5 GHz)", "62"));
        append(5320, new Pair<>("#64 (5 GHz)", "64"));
        append(5500, new Pair<>("#100 (5 GHz)", "100"));
        append(5510, new Pair<>("#102 (5 GHz)", "102"));
        append(5520, new Pair<>("#104 (5 GHz)", "104"));
        append(5530, new Pair<>("#106 (5 GHz)", "106"));
        append(5540, new Pair<>("#108 (5 GHz)", "108"));
        append(5550, new Pair<>("#110 (5 GHz)", "110"));
        append(5560, new Pair<>("#112 (5 GHz)", "112"));
        append(5570, new Pair<>("#114 (5 GHz)", "114"));
        append(5580, new Pair<>("#116 (5 GHz)", "116"));
        append(5590, new Pair<>("#118 (5 GHz)", "118"));
        append(5600, new Pair<>("#120 (5 GHz)", "120"));
        append(5610, new Pair<>("#122 (5 GHz)", "122"));
        append(5620, new Pair<>("#124 (5 GHz)", "124"));
        append(5630, new Pair<>("#126 (5 GHz)", "126"));
        append(5640, new Pair<>("#128 (5 GHz)", "128"));
        append(5660, new Pair<>("#132 (5 GHz)", "132"));
        append(5670, new Pair<>("#134 (5 GHz)", "134"));
        append(5680, new Pair<>("#136 (5 GHz)", "136"));
        append(5690, new Pair<>("#138 (5 GHz)", "138"));
        append(5700, new Pair<>("#140 (5 GHz)", "140"));
        append(5710, new Pair<>("#142 (5 GHz)", "142"));
        append(5720, new Pair<>("#144 (5 GHz)", "144"));
        append(5745, new Pair<>("#149 (5 GHz)", "149"));
        append(5755, new Pair<>("#151 (5 GHz)", "151"));
        append(5765, new Pair<>("#153 (5 GHz)", "153"));
        append(5775, new Pair<>("#155 (5 GHz)", "155"));
        append(5785, new Pair<>("#157 (5 GHz)", "157"));
        append(5795, new Pair<>("#159 (5 GHz)", "159"));
        append(5805, new Pair<>("#161 (5 GHz)", "161"));
        append(5825, new Pair<>("#165 (5 GHz)", "165"));
        append(5845, new Pair<>("#169 (5 GHz)", "169"));
        append(5865, new Pair<>("#173 (5 GHz)", "173"));
    }};
}
