/*
 * Runs the game helper's name-keyed calls against a started activity under Robolectric, with
 * telephony, battery, storage, the recorder, camera and speech engine set up through shadows or
 * fed test data. callFunc answers strings and sdkCallFunc answers ints, while results that arrive
 * later, such as speech and webcam, come back as Lua calls that ShadowLua records in order. setUp
 * clears those records and builds a fresh GameActivity before every test, and the helpers below
 * read or drive that activity.
 */
package com.game.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.iflytek.cloud.SpeechRecognizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameCoreTest.ShadowLua.class)
public class GameCoreTest {

    /**
     * Shadows GameHelper so each Lua call is appended to calls as name(status, message) instead of
     * running, letting tests assert the callbacks and their order.
     */
    @Implements(GameHelper.class)
    public static class ShadowLua {
        /**
         * Static, so setUp clears it before each test.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void nativeCallLuaFunc(String functionName, int status, String message) {
            calls.add(functionName + "(" + status + ", " + message + ")");
        }
    }

    /**
     * Its callFunc echoes the name and the string and int arguments, leaving out the float, so a
     * test can see that an unknown name reaches the activity.
     */
    public static class EngineActivity extends GameActivity {
        @Override
        public String callFunc(String funname, String arg1, int arg2, float arg3, String arg4) {
            return funname + ":" + arg1 + ":" + arg2 + ":" + arg4;
        }
    }

    private GameActivity act;

    @Before
    public void setUp() {
        ShadowLua.calls.clear();
        GameHelper.init(null);
        act = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    /**
     * Shorthand for a callFunc with only a name, every other argument empty or zero.
     */
    private static String call(String name) {
        return GameHelper.callFunc(name, "", 0, 0f, "");
    }

    private static int sdk(String name) {
        return GameHelper.sdkCallFunc(name, "", 0, 0f, "");
    }

    /**
     * Shadow of the activity's telephony service, used to set the subscriber id, device id,
     * phone-state permission and signal strength.
     */
    private ShadowTelephonyManager tel() {
        return shadowOf((TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE));
    }

    private File file(String name) {
        return new File(act.getCacheDir(), name);
    }

    @Test
    public void startedActivityAnswersAppAndDeviceInfo() {
        ShadowBuild.setBrand("Acme");
        ShadowBuild.setDevice("dev");
        ShadowBuild.setModel("M1");
        ShadowBuild.setVersionRelease("9");
        assertEquals("com.jallevia.sjqst.quick", call("package_name"));
        assertEquals("测试游戏", call("app_name"));
        assertEquals("1.0", call("package_version"));
        // The expected strings show the formats: system_version is android_ plus the release, and
        // the device name is brand_device(model).
        assertEquals("android_9", call("system_version"));
        assertEquals("Acme_dev(M1)", call("getDeviceName"));
    }

    @Test
    public void carrierNameFollowsImsiPrefix() {
        // IMSI prefixes 46000 and 46002 share one name, 46001 and 46003 each get their own, any
        // other prefix gets the fallback, and null and empty both give the no-card answer.
        String[][] cases = {{null, "无卡"}, {"", "无卡"}, {"460001234", "中国移动"}, {"460021234", "中国移动"},
            {"460011234", "中国联通"}, {"460031234", "中国电信"}, {"310260123", "其它"}};
        for (String[] c : cases) {
            tel().setSubscriberId(c[0]);
            assertEquals(c[0], c[1], call("carrier_name"));
        }
    }

    @Test
    public void idfaFallsBackToAndroidIdAndFailureAnswersError() {
        Settings.Secure.putString(act.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        // A non-empty device id wins over ANDROID_ID, an empty one falls back to ANDROID_ID, and
        // without the phone-state permission the call answers error; each step builds on the one
        // before, so their order matters.
        tel().setDeviceId("867530");
        assertEquals("867530", call("idfa"));
        tel().setDeviceId("");
        assertEquals("a1b2c3", call("idfa"));
        tel().setReadPhoneStatePermission(false);
        assertEquals("error", call("idfa"));
    }

    @Test
    public void unknownNameReachesActivityCallFunc() {
        // Building EngineActivity after setUp's activity is what makes the forwarded call land in
        // its override, as the expected echo shows.
        Robolectric.buildActivity(EngineActivity.class).setup();
        assertEquals("getScore:a:2:b", GameHelper.callFunc("getScore", "a", 2, 0f, "b"));
    }

    @Test
    public void sdkCallFuncAnswersDeviceState() {
        act.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37));
        // The battery broadcast is handled only once the main looper runs, so it is idled before
        // the level is asked for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(37, sdk("batteryLevel"));

        SignalStrength ss = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Arrays.<CellSignalStrength>asList(
            CellSignalStrengthGsmBuilder.newBuilder().setRssi(-79).build())).build();
        // The expected 17 is the GSM ASU level (rssi + 113) / 2 for an rssi of -79.
        tel().setSignalStrength(ss);
        assertEquals(17, sdk("signalStrength"));

        WifiManager wifi = (WifiManager) act.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setWifiState(WifiManager.WIFI_STATE_ENABLING);
        assertEquals(WifiManager.WIFI_STATE_ENABLING, sdk("wifiState"));

        // Registers 1000 total, 600 free and 250 available blocks; freeSpace is expected from the
        // 250 available blocks, not the 600 free ones.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 600, 250);
        assertEquals(250 * ShadowStatFs.BLOCK_SIZE, sdk("freeSpace"));
        assertEquals(1000 * ShadowStatFs.BLOCK_SIZE, sdk("totalSpace"));
        assertEquals(0, sdk("isSwitchAccount"));
        // Unknown names answer -1 here, unlike callFunc, which forwards them to the activity.
        assertEquals(-1, sdk("noSuchCall"));
    }

    @Test
    public void speechRecognitionCallsBackLua() throws Exception {
        File pcm = file("a.pcm");
        // 320 bytes of silent PCM are enough for the file to be read.
        Files.write(pcm.toPath(), new byte[320]);
        sdk("speechInit");
        // Two partial results, the second marked last by ls true; file recognition below is
        // expected to join their first words into one text with status 0.
        SpeechRecognizer.queueResults("{\"sn\":1,\"ls\":false,\"ws\":[{\"cw\":[{\"w\":\"你好\"}]}]}",
            "{\"sn\":2,\"ls\":true,\"ws\":[{\"cw\":[{\"w\":\"世界\"}]}]}");
        GameHelper.sdkCallFunc("speechRecognize", pcm.getPath(), 0, 0f, "k");
        // This direct call with raw bytes is expected to call back error 20999, and the missing
        // file on the next line status -1 with a read-failure message.
        GameHelper.speechRecognize("k", new byte[320], 320);
        GameHelper.sdkCallFunc("speechRecognize", file("none.pcm").getPath(), 0, 0f, "k");
        assertEquals(Arrays.asList("callBackSpeech(0, 你好世界)",
            "callBackSpeech(20999, no speech recognition engine (20999))",
            "callBackSpeech(-1, 识别失败,错误码：读取文件失败)"), ShadowLua.calls);
    }

    @Test
    public void audioRecorderWritesGainedSamples() throws Exception {
        final short[] input = {1000, -2000, 32767, -32768};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Set after the first read so the four samples are delivered once and later reads
            // return nothing.
            private boolean fed;

            @Override
            public int readInShortArray(short[] buf, int off, int size, boolean blocking) {
                if (fed) {
                    try {
                        // Sleeps briefly so repeated empty reads do not spin.
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        return 0;
                    }
                    return 0;
                }
                fed = true;
                System.arraycopy(input, 0, buf, off, input.length);
                return input.length;
            }
        });
        File out = file("rec.pcm");
        // audioInit takes the output path and 16000 as its int argument and answers 1 on success.
        assertEquals(1, GameHelper.sdkCallFunc("audioInit", out.getPath(), 16000, 0f, ""));
        GameHelper.sdkCallFunc("audioSetVolume", "", 50, 0f, "");
        assertEquals(1, sdk("audioStart"));
        assertEquals(1, sdk("audioIsRecording"));
        long deadline = System.currentTimeMillis() + 5000;
        // Recording goes on apart from this thread, so the volume is polled until it turns nonzero
        // or five seconds pass.
        while (sdk("audioGetVolume") == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        assertEquals(50, sdk("audioGetVolume"));
        sdk("audioStop");
        assertEquals(0, sdk("audioIsRecording"));
        // The file must hold exactly these bytes for the four fed samples at volume 50, so any
        // change to the gain or the sample encoding breaks this check.
        byte[] expected = {(byte) 0xF4, 0x01, 0x18, (byte) 0xFC, (byte) 0xFF, 0x3F, 0x00, (byte) 0xC0};
        assertArrayEquals(expected, Files.readAllBytes(out.toPath()));
    }

    /**
     * Starts the webcam call with the given kind and the callback name cb, builds the
     * WebcamActivity from the intent the game activity started, checks the action it asks for,
     * hands it the given result and returns the asked intent once the activity is finishing.
     */
    private Intent webcam(int kind, File path, String expectAction, int result, Intent data) {
        GameHelper.sdkCallFunc("webcam", path.getPath(), kind, 0f, "cb");
        Intent start = shadowOf(act).getNextStartedActivity();
        Activity cam = Robolectric.buildActivity(WebcamActivity.class, start).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(cam).getNextStartedActivityForResult();
        assertEquals(expectAction, ask.intent.getAction());
        shadowOf(cam).receiveResult(ask.intent, result, data);
        assertTrue(cam.isFinishing());
        return ask.intent;
    }

    @Test
    public void webcamWritesPictureAndCallsBackLua() throws Exception {
        File png = file("cam.png");
        Bitmap photo = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        webcam(1, png, MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        byte[] bytes = Files.readAllBytes(png.toPath());
        // A PNG file holds the letters PNG at offsets 1 to 3, so this checks that the captured
        // bitmap was written as PNG.
        assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));

        ByteArrayOutputStream picked = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, picked);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The picked image is supplied as PNG bytes through the content resolver under a media
        // URI.
        shadowOf(act.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(picked.toByteArray()));
        File jpg = file("pick.jpg");
        Intent pick = webcam(4, jpg, Intent.ACTION_PICK, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("image/*", pick.getType());
        bytes = Files.readAllBytes(jpg.toPath());
        // FF D8 is the JPEG start marker, so the PNG source was re-encoded rather than copied.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);

        webcam(1, file("no.png"), MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_CANCELED, null);
        // Success calls back status 0 with the written path, and the cancelled capture status 1
        // with an empty message.
        assertEquals(Arrays.asList("cb(0, " + png.getPath() + ")", "cb(0, " + jpg.getPath() + ")", "cb(1, )"),
            ShadowLua.calls);
    }

    @Test
    public void openUrlStartsView() {
        GameHelper.sdkCallFunc("openUrl", "https://example.com/a", 0, 0f, "");
        Intent view = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/a", view.getDataString());
    }

    @Test
    public void parseIatResultJoinsFirstCandidates() {
        // Only the first candidate of each cw list is kept, so 今天 wins over 金田 and 好 is appended;
        // input that is not JSON gives an empty string.
        assertEquals("今天好", JsonParser.parseIatResult(
            "{\"ws\":[{\"cw\":[{\"w\":\"今天\"},{\"w\":\"金田\"}]},{\"cw\":[{\"w\":\"好\"}]}]}"));
        assertEquals("", JsonParser.parseIatResult("not json"));
    }
}
