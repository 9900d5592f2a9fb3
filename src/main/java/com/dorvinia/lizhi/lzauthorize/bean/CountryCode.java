package com.dorvinia.lizhi.lzauthorize.bean;

/**
 * One country of the country code list: its title, its dialling code and the section letter it is
 * listed under.
 */
public class CountryCode {

    public String sortLetters = "";
    private final String title;
    private final String code;

    public CountryCode(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }
}
