// Stand-in for the IM SDK's relocated copy of Gson (com.zentezo.im5.gson.Gson): hands each call
// on to Gson from Maven Central (com.google.code.gson:gson).
package com.zentezo.im5.gson;

public final class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, java.lang.reflect.Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
