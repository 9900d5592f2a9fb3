package com.dorvinia.cylavik.commonbusiness.user.bean;

import com.zentezo.zalnera.ZalneRaBusiness;

/**
 * A user as the PongPong services send it (ppUserPlus): the simple user with the band, country
 * and the room the user is live in.
 */
public class PPUserPlus {
    public SimpleUser user = new SimpleUser();
    public String band;
    public String country;
    public String nationalFlagUrl;
    public long myLiveId;

    /** Copies the fields present in the message; a null message gives an empty user. */
    public static PPUserPlus copyFrom(ZalneRaBusiness.ppUserPlus pp) {
        PPUserPlus userPlus = new PPUserPlus();
        if (pp == null) {
            return userPlus;
        }
        if (pp.hasUser()) {
            userPlus.user = new SimpleUser(pp.getUser());
        }
        if (pp.hasBand()) {
            userPlus.band = pp.getBand();
        }
        if (pp.hasCountry()) {
            userPlus.country = pp.getCountry();
        }
        if (pp.hasNationalFlagUrl()) {
            userPlus.nationalFlagUrl = pp.getNationalFlagUrl();
        }
        if (pp.hasMyLiveId()) {
            userPlus.myLiveId = pp.getMyLiveId();
        }
        return userPlus;
    }

    /** The message as the app's UserPlus: the user, with the band as its waveband. */
    public static UserPlus toUserPlus(ZalneRaBusiness.ppUserPlus pp) {
        UserPlus userPlus = new UserPlus();
        if (pp == null) {
            return userPlus;
        }
        if (pp.hasUser()) {
            userPlus.user = new SimpleUser(pp.getUser());
        }
        if (pp.hasBand()) {
            userPlus.waveband = pp.getBand();
        }
        return userPlus;
    }
}
