/*
 * Callback that receives a selected Date together with the related View.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface TimeSelectListener {
    void onTimeSelect(Date date, View v);
}
