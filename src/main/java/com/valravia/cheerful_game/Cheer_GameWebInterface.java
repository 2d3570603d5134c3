/*
 * JavaScript bridge whose methods a web page calls by the name in GAME_WEB_INTERFACE, for room
 * entry, web pages, payment, logout and game commands. Android calls @JavascriptInterface methods
 * on a background thread, so most methods parse their JSON argument and look up the top activity,
 * then post the UI work through TaskExecutor.runOnMainThread. Game commands go to the
 * CheerIGameManager singleton. Exit requests are posted as a plain String on the default EventBus.
 * getSlsJson is the one method that returns data to the page, synchronously.
 */
package com.valravia.cheerful_game;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.valravia.base.Cheerful_CommonExtKt;
import com.valravia.cheerful_app.Cheerful_AppManager;
import com.valravia.cheerful_family.Cheerful_FamilyDetailActivity;
import com.valravia.cheerful_live.cheerful_room.Cheerful_EnterRoomActivity;
import com.valravia.cheerful_net.Cheerful_GlobalConst;
import com.valravia.cheerful_pay.CheerPayKtKt;
import com.valravia.cheerful_user.Cheerful_UserManager;
import com.valravia.cheerful_view.cheerful_webView.Cheerful_WebViewActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import executor.TaskExecutor;

public class Cheer_GameWebInterface {

    /**
     * JavaScript-side name under which a page reaches this bridge.
     */
    public static final String GAME_WEB_INTERFACE = "mobilejs";
    public static final String TAG = "Cheer_GameWebInterface";

    private String title;
    /**
     * Opened by openActivityDetail; stays null when the no-argument constructor is used.
     */
    private String detailUrl;

    public Cheer_GameWebInterface() {
    }

    public Cheer_GameWebInterface(String detailUrl, String title) {
        this.detailUrl = detailUrl;
        this.title = title;
    }

    /**
     * Expects JSON like {"roomId":"123"}; the string id is parsed to 123 before posting, so a
     * non-numeric id such as "abc" throws NumberFormatException, which the catch prints, and no
     * room is entered.
     */
    @JavascriptInterface
    public void handleJumpRoom(String params) {
        Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
        if (topActivity == null) return;
        new StringBuilder().append("handleJumpRoom: params = ").append(params);
        if (TextUtils.isEmpty(params)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(params);
            final String roomId = json.optString("roomId");
            if (TextUtils.isEmpty(roomId)) {
                return;
            }
            final int roomIdValue = Integer.parseInt(roomId);
            TaskExecutor.runOnMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Cheerful_EnterRoomActivity.Companion.enterWithRoomIdCheerful(topActivity, roomIdValue, null, null);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * optString returns "" when "jumpH5" is absent, so the web activity is still started, with an
     * empty URL.
     */
    @JavascriptInterface
    public void handlerJumpH5(String params) {
        final Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
        if (topActivity == null) return;
        if (TextUtils.isEmpty(params)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(params);
            final String jumpUrl = json.optString("jumpH5");
            json.optString("title");
            TaskExecutor.runOnMainThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            Cheerful_WebViewActivity.Companion.startCheerful(topActivity, jumpUrl, true, null);
                        }
                    }
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the JavaScript thread rather than being posted, and only finishes an activity that
     * is not already finishing.
     */
    @JavascriptInterface
    public void exitPage() {
        Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
        if (topActivity != null && !topActivity.isFinishing()) {
            topActivity.finish();
        }
    }

    /**
     * The top activity is looked up inside the posted task, so a finishing or destroyed activity
     * at run time skips the launch.
     */
    @JavascriptInterface
    public void openActivityDetail() {
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
                if (topActivity == null || topActivity.isFinishing() || topActivity.isDestroyed()) return;
                Cheerful_WebViewActivity.Companion.startCheerful(topActivity, detailUrl, true, null);
            }
        });
    }

    /**
     * goodId and sendNum default to -1 when the keys are missing; invalid JSON is caught and
     * printed on the main thread.
     */
    @JavascriptInterface
    public void handleSendGift(String params) {
        Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
        if (topActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(params)) {
            return;
        }
        TaskExecutor.runOnMainThread(
                () -> {
                    try {
                        JSONObject parseObject = new JSONObject(params);
                        int goodId = parseObject.optInt("goodId", -1);
                        int sendNum = parseObject.optInt("sendNum", -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
        );

    }

    @JavascriptInterface
    public void handlePaidPage() {
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
                if (topActivity == null) {
                    return;
                }
                CheerPayKtKt.showPayDialog(topActivity);
            }
        });

    }

    /**
     * Subscribers receive the literal String "handleExitGame"; the thread they run on depends on
     * their own EventBus thread mode.
     */
    @JavascriptInterface
    public void handleExitGame() {
        EventBus.getDefault().post("handleExitGame");
    }

    @JavascriptInterface
    public void handleLoginOut() {
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Cheerful_UserManager.INSTANCE.logout();
            }
        });

    }

    /**
     * The top activity is only checked for presence here; the command itself is parsed and
     * dispatched on the main thread by handleLudoCommand.
     */
    @JavascriptInterface
    public void handleLudoData(final String params) {
        final Activity runningActivity = Cheerful_AppManager.getAppManager().getTopActivity();
        if (TextUtils.isEmpty(params) || runningActivity == null) {
            return;
        }
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                handleLudoCommand(params);
            }
        });
    }

    @JavascriptInterface
    public void gameLoadCompleted() {
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                CheerIGameManager.Companion.getInstance().gameLoadCompleted();
            }
        });
    }

    @JavascriptInterface
    public void gameShareHandle() {
        if (Cheerful_AppManager.getAppManager().getTopActivity() == null) {
            return;
        }
        try {
            TaskExecutor.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    CheerIGameManager.Companion.getInstance().saveGameResultPic();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds {"gps_adid":..., "appKey":...} synchronously on the bridge thread and returns "" if
     * building the JSON throws.
     */
    @JavascriptInterface
    public String getSlsJson() {
        String appKey = Cheerful_GlobalConst.INSTANCE.getAppKey();
        JSONObject json = new JSONObject();
        try {
            json.put("gps_adid", Cheerful_UserManager.INSTANCE.getAaid());
            json.put("appKey", appKey);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The pay dialog opens with whatever activity is on top when the task runs, which may be null
     * here because this method never checks it.
     */
    @JavascriptInterface
    public void handleRechargeDetail(String params) throws IllegalArgumentException, IllegalStateException {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json = new JSONObject(params);
                    int rechargeType = json.optInt("rechargeType", 0);
                    CheerPayKtKt.showPayDialog(Cheerful_AppManager.getAppManager().getTopActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void goFamilyActivity(String params) {
        TaskExecutor.runOnMainThread(() -> {
            Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
            if (topActivity == null) return;
            // The family id comes from the raw params text through getIntValueOfText.
            Cheerful_FamilyDetailActivity.Companion.start(topActivity, Cheerful_CommonExtKt.getIntValueOfText(params));
        });
    }

    @JavascriptInterface
    public void lunchLWChatWebAction(String params) {
        final Activity topActivity = Cheerful_AppManager.getAppManager().getTopActivity();
        if (TextUtils.isEmpty(params) || topActivity == null) {
            return;
        }
        try {
            // getString throws JSONException when "functionName" is missing, and the catch below
            // prints it.
            String functionName = new JSONObject(params).getString("functionName");
            if (TextUtils.isEmpty(functionName)) {
                return;
            }
            switch (functionName) {
                case "addGroup":
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cmd defaults to 0 when absent, which falls to the default branch: {"cmd":50001} dismisses
     * the game view, 50003 removes it, 50004 opens the pay dialog, and any other value does
     * nothing.
     */
    private void handleLudoCommand(final String params) {
        try {
            new StringBuilder().append("handleLudoCommand: params = ").append(params);
            JSONObject json = new JSONObject(params);
            int cmd = json.optInt("cmd");
            String data = json.optString("data");
            // throws JSONException when data is not a JSON object
            try {
                new JSONObject(data);
            } catch (JSONException ignored) {
            }
            switch (cmd) {
                case 50001:
                    CheerIGameManager.Companion.getInstance().dismissGameView();
                    break;
                case 50003:
                    CheerIGameManager.Companion.getInstance().removeView();
                    break;
                case 50004:
                    CheerPayKtKt.showPayDialog(Cheerful_AppManager.getAppManager().getTopActivity());
                    break;
                default:
                    break;
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
    }
}
