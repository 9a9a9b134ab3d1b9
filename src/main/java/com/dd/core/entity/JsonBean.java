package com.dd.core.entity;

import java.util.List;

/**
 * A province of province.json with its cities; checked marks it chosen in a picker.
 */
public class JsonBean {
    private String adcode;
    private List<City> city;
    private String name;
    private boolean checked;

    public JsonBean(String adcode, List<City> city, String name) {
        this.adcode = adcode;
        this.city = city;
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public List<City> getCity() {
        return city;
    }

    public String getName() {
        return name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * A city of a province.
     */
    public static class City {
        private String adcode;
        private String name;
        private boolean checked;

        public String getAdcode() {
            return adcode;
        }

        public String getName() {
            return name;
        }

        public boolean getChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
