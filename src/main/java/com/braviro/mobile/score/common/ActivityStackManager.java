/*
 * Keeps open Activity instances in one static Stack so screens can be looked up by class or closed
 * in bulk. Screens enter only through push, which creates the stack; the field stays null until
 * the first push. The bulk methods walk the stack bottom to top calling finish and then clear it.
 * finishActivity, finishTop, finishByClass and finishAbove only call finish and leave entries in
 * place, while removeActivity only drops an entry. restart and exitApp both start with finishAll.
 */
package com.braviro.mobile.score.common;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.Stack;

public class ActivityStackManager {

    // 单例模式
    private static ActivityStackManager instance;

    /**
     * Static rather than per instance, so the stack is shared even apart from the singleton.
     */
    private static Stack<Activity> activityStack;

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        // Created lazily; the second check under the class lock keeps two racing first calls from
        // building two instances.
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * 结束所有Activity
     */
    /**
     * Restarts the app: every screen on the stack closes and the launcher screen starts again in
     * a new task.
     */
    public void restart() {
        // The application context is used because every Activity is about to be finished.
        Context context = com.braviro.mobile.score.app.ScoreApplication.getInstance();
        // Read before finishAll; it is null when the package has no launcher entry, and then
        // restart only closes screens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        finishAll();
        if (intent != null) {
            // NEW_TASK is needed to start from a non-Activity context, and CLEAR_TASK empties the
            // old task first.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    public void finishAll() {
        try {
            // The size is read once, which works because finishing does not change the stack
            // inside the loop.
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
        } catch (Exception ignored) {
        }
    }

    public void removeActivity(Activity activity) {
        try {
            if (activity != null) {
                // Activity does not override equals, so this removes the first entry that is this
                // same object.
                activityStack.remove(activity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void finishTop() {
        // Needs a non-empty stack, since lastElement throws here and nothing catches it.
        finishActivity(activityStack.lastElement());
    }

    //结束指定Activity
    public void finishActivity(Activity activity) {
        try {
            if (activity != null) {
                activity.finish();
            }
        } catch (Exception ignored) {
        }
    }

    //按类名查找顶端Activity
    public Activity findTopByClass(Class<?> cls) {
        // Scans from the top, so the most recently pushed instance wins; only the exact class
        // matches, not subclasses.
        for (int i = activityStack.size() - 1; i >= 0; --i) {
            Activity a = activityStack.get(i);
            if (a != null && a.getClass().equals(cls)) {
                return a;
            }
        }
        return null;
    }

    /*入栈*/
    public void push(Activity act) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(act);
    }

    /*除了指定Activity之上的结束*/
    public void finishAbove(Activity cur, boolean finishCur) {
        // Finishes from the top down until cur is reached; if cur is not on the stack, every
        // screen is finished. With [A,B,C,D] and cur B without finishCur, D and C finish. Entries
        // are not removed.
        for (int i = activityStack.size() - 1; i >= 0; --i) {
            Activity a = activityStack.get(i);
            if (a != null) {
                if (a == cur) {
                    if (finishCur) {
                        a.finish();
                    }
                    break;
                }
                a.finish();
            }
        }
    }

    //结束指定类名的Activity
    public void finishByClass(Class<?> cls) {
        try {
            // Every match is finished, not just the first.
            for (Activity activity : activityStack) {
                if (activity.getClass().equals(cls)) {
                    finishActivity(activity);
                }
            }
        } catch (Exception ignored) {
        }
    }

    //按类名查找Activity
    public Activity findByClass(Class<?> cls) {
        for (Activity a : activityStack) {
            if (a.getClass().equals(cls)) {
                return a;
            }
        }
        return null;
    }

    //移除所有的Activity，除了指定类的Activity
    public void finishAllExceptClass(Class<?> cls) {
        Activity target = null;
        // target is overwritten on each match, so the stack ends holding only the last matching
        // instance.
        for (int i = 0, size = activityStack.size(); i < size; i++) {
            Activity activity = activityStack.get(i);
            if (activity != null) {
                if (activity.getClass().equals(cls)) {
                    target = activity;
                } else {
                    activity.finish();
                }
            }
        }
        activityStack.clear();
        if (target != null) {
            activityStack.add(target);
        }
    }

    //app退出
    public void exitApp(Context ctx) {
        try {

            finishAll();
            ActivityManager activityMgr = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            // Runs after finishAll; any failure here, such as a missing permission, is swallowed.
            activityMgr.killBackgroundProcesses(ctx.getPackageName());
        } catch (Exception ignored) {
        }
    }

    // 获取所有Activity的最顶层
    public Activity getTopActivity() {
        Activity act = null;
        try {
            // Empty or not yet created stacks throw here; the catch turns both into null.
            act = activityStack.lastElement();
        } catch (Exception ignored) {
        }
        return act;
    }

    // 结束除keepAlive为true之外的所有Activity
    public void finishAllExceptKeepAlive() {
        try {
            for (int i = 0, size = activityStack.size(); i < size; i++) {
                Activity activity = activityStack.get(i);
                boolean keepAlive = false;
                // Activities without the interface are always finished.
                if (activity instanceof KeepAliveActivity) {
                    keepAlive = ((KeepAliveActivity) activity).keepAlive();
                }
                if (!keepAlive) {
                    activity.finish();
                }
            }
            // Kept-alive screens stay open but are still cleared from the stack.
            activityStack.clear();
        } catch (Exception ignored) {
        }
    }


    /**
     * Lets an Activity opt out of finishAllExceptKeepAlive by returning true.
     */
    public interface KeepAliveActivity {
        boolean keepAlive();
    }

}
