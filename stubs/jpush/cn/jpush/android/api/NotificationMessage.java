// Stands in for JPush's NotificationMessage (cn.jpush.android.api): a delivered notification.
package cn.jpush.android.api;

public class NotificationMessage {
    /** The notification's extras, as a JSON object text. */
    public String notificationExtras;
}
