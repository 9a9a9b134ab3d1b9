// Stands in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk.api): the look of the
// authorisation page. stubs/jverification never shows that page (no SIM), so the builder only
// records the settings the app makes, by name.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    private final Map<String, Object> settings;
    private final List<View> customViews;

    private JVerifyUIConfig(Builder builder) {
        settings = Collections.unmodifiableMap(new HashMap<>(builder.settings));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    public static class Builder {
        private final Map<String, Object> settings = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        private Builder set(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setLogBtnHeight(int height) { return set("logBtnHeight", height); }
        public Builder setLogoImgPath(String path) { return set("logoImgPath", path); }
        public Builder setLogBtnImgPath(String path) { return set("logBtnImgPath", path); }
        public Builder setPrivacyTextCenterGravity(boolean center) { return set("privacyTextCenterGravity", center); }
        public Builder setPrivacyNavTitleTextColor(int color) { return set("privacyNavTitleTextColor", color); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { return set("privacyNameAndUrlBeanList", beans); }
        public Builder setPrivacyTextSize(int size) { return set("privacyTextSize", size); }
        public Builder setPrivacyCheckboxSize(int size) { return set("privacyCheckboxSize", size); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return set("appPrivacyColor", new int[] {baseColor, linkColor}); }
        public Builder setPrivacyMarginL(int margin) { return set("privacyMarginL", margin); }
        public Builder setPrivacyMarginR(int margin) { return set("privacyMarginR", margin); }
        public Builder setAuthBGImgPath(String path) { return set("authBGImgPath", path); }
        public Builder setStatusBarTransparent(boolean transparent) { return set("statusBarTransparent", transparent); }
        public Builder setStatusBarDarkMode(boolean dark) { return set("statusBarDarkMode", dark); }
        public Builder setNavBarDarkMode(boolean dark) { return set("navBarDarkMode", dark); }
        public Builder setNavTransparent(boolean transparent) { return set("navTransparent", transparent); }
        public Builder setNavTextSize(int size) { return set("navTextSize", size); }
        public Builder setNavTextColor(int color) { return set("navTextColor", color); }

        /** The toast shown when login is tapped before the agreements are ticked. */
        public Builder enableHintToast(boolean enable, Toast toast) { return set("hintToast", enable ? toast : null); }

        /**
         * finishOnClick is ignored here, while in JVerification true closes the authorisation page
         * after the tap.
         */
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) {
            view.setOnClickListener(v -> callback.onClicked(v.getContext(), v));
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
