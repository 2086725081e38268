/*
 * Keeps a record of open activities in a static stack that all callers share. push adds an
 * activity to the top and creates the stack on the first call. The lookup and finish methods walk
 * the stack and match on the exact runtime class, so a subclass does not match its parent.
 * finishAll finishes every entry and then empties the stack, while removeActivity drops one
 * instance. The singleton object holds no state of its own.
 */
package app.http;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    public static ActivityStack instance;
    /**
     * Null until the first push; until then hasActivity, finishAll and finishAllExcept return
     * early.
     */
    public static Stack<Activity>  activities;

    public static ActivityStack getInstance(){
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<Activity>();
        }
        activities.add(activity);
    }

    /** 判断是否有某个Activity的实例 */
    public boolean hasActivity(Class<?> cls) {
        if (activities == null) {
            return false;
        }
        for (Activity activity : activities) {
            // Class equality matches only the exact class, not subclasses or interfaces.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }

        return false;
    }

    /** 获取栈顶元素 */
    public Activity currentActivity() {
        // push appends to the end of the vector, so the last element is the most recently pushed
        // activity.
        return activities.lastElement();
    }

    /** 结束该Activity，如果实例存在，则finish */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
            Iterator<Activity> iterator = activities.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                if (next.equals(null)) {
                    iterator.remove();
                }
            }
        }
    }

    public void finishActivitiesByClass(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /** 结束所有实例的Activity(移除栈中所有数据) */
    public void finishAll () {
        if (activities == null) {
            return;
        }
        try {
            // The size is read once; this loop does not change the stack, so the indices stay
            // valid.
            for (int i = 0, size = activities.size(); i < size; i++) {
                if (null != activities.get(i)) {
                    activities.get(i).finish();
                }
            }
            // Clearing only after the loop keeps every index valid while the activities are
            // finished.
            activities.clear();//同时移除所有在activities中存储的对象
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** 除了指定界面外，结束所有实例的Activity */
    public void finishAllExcept(Class<?> cls) {
        if (activities == null) {
            return;
        }
        try {
            for (int i = 0, size = activities.size(); i < size; i++) {
                if (null != activities.get(i)) {
                    // For a stack of [Main, Detail, Settings] with cls Main, Detail and Settings
                    // are finished and Main is kept.
                    if (!activities.get(i).getClass().equals(cls)) {
                        finishActivity(activities.get(i));
                    }
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /** 顾名思义移除某个Activity实例*/
    public void removeActivity(Activity activity){
        if (activities.contains(activity)) {
            // remove(Object) drops only the first equal entry, so if the same instance was pushed
            // twice, one copy stays.
            activities.remove(activity);//这里不能用clear()  否则会移除所有的
        }
    }
}
