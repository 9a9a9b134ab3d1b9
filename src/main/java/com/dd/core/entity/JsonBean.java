package com.dd.core.entity;

import java.util.List;

/**
 * A province of the asset province.json, with its cities; checked marks a pick in the multi-pickers.
 */
public class JsonBean {
    public String adcode;
    public List<City> city;
    public String name;
    public boolean checked;

    public JsonBean(String adcode, List<City> city, String name) {
        this.adcode = adcode;
        this.city = city;
        this.name = name;
    }

    public static class City {
        public String adcode;
        public String name;
        public boolean checked;
    }
}
