/*
 * Shows short toast messages through one shared static Toast: the first call creates it from the
 * activity's Application context, and later calls reuse it, replacing its text before showing it
 * again.
 */
package rennozo.li.com.garbagesoringguide.bao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.Toast;

/**
 * Toast
 */
public class ToastUtil {
    /**
     * Toast
     */
    private static Toast toast;


    /**
     * 普通的吐司
     */
    @SuppressLint("WrongConstant")
    public static void showToast(Activity activity, String text) {
        if (toast == null) {
            //创建吐司
            toast = Toast.makeText(activity.getApplication(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }


}
