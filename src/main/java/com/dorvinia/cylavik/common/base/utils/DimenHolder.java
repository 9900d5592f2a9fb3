/*
 * Stores up to eight sizes that callers give in dp and that are kept in pixels. Each value is
 * converted through ViewUtils2.dpToPx with the application context from AppContext when it is set,
 * not when it is read. Setters return this so calls can be chained, and getters return the stored
 * pixel values. A slot that no constructor or setter has touched reads as -1.
 */
package com.dorvinia.cylavik.common.base.utils;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import ui.view.ViewUtils2;

public class DimenHolder {
    /**
     * -1 is the value a getter returns for a slot left unset by the no-argument constructor.
     */
    private int firstDimen = -1;
    private int secondDimen = -1;
    private int thirdDimen  = -1;
    private int fourthDimen  = -1;
    private int fifthDimen  = -1;
    private int sixthDimen    = -1;
    private int seventhDimen   = -1;
    private int eighthDimen   = -1;

    /**
     * Each argument is in dp; all eight slots are converted to pixels immediately.
     */
    public DimenHolder(int first,int second,int third,int fourth,int fifth,int sixth,int seventh,int eighth){
        firstDimen = ViewUtils2.dpToPx(AppContext.getContext(), first);
        secondDimen = ViewUtils2.dpToPx(AppContext.getContext(), second);
        thirdDimen = ViewUtils2.dpToPx(AppContext.getContext(), third);
        fourthDimen = ViewUtils2.dpToPx(AppContext.getContext(), fourth);
        fifthDimen = ViewUtils2.dpToPx(AppContext.getContext(), fifth);
        sixthDimen = ViewUtils2.dpToPx(AppContext.getContext(), sixth);
        seventhDimen = ViewUtils2.dpToPx(AppContext.getContext(), seventh);
        eighthDimen = ViewUtils2.dpToPx(AppContext.getContext(), eighth);
    }

    /**
     * All eight slots stay at -1 until the matching setters are called.
     */
    public DimenHolder() {
    }

    /**
     * The setter takes dp but the getter returns pixels, so setting and then getting a value does
     * not give back the same number.
     */
    public DimenHolder setFirstDimen(int firstDimen) {
        this.firstDimen = ViewUtils2.dpToPx(AppContext.getContext(), firstDimen);
        return this;
    }

    public DimenHolder setSecondDimen(int secondDimen) {
        this.secondDimen = ViewUtils2.dpToPx(AppContext.getContext(), secondDimen);
        return this;
    }

    public DimenHolder setThirdDimen(int thirdDimen) {
        this.thirdDimen = ViewUtils2.dpToPx(AppContext.getContext(), thirdDimen);
        return this;
    }

    public DimenHolder setFourthDimen(int fourthDimen) {
        this.fourthDimen = ViewUtils2.dpToPx(AppContext.getContext(), fourthDimen);
        return this;
    }

    public DimenHolder setFifthDimen(int fifthDimen) {
        this.fifthDimen = ViewUtils2.dpToPx(AppContext.getContext(), fifthDimen);
        return this;
    }

    public DimenHolder setSixthDimen(int sixthDimen) {
        this.sixthDimen = ViewUtils2.dpToPx(AppContext.getContext(), sixthDimen);
        return this;
    }

    public  DimenHolder setSeventhDimen(int seventhDimen) {
        this.seventhDimen = ViewUtils2.dpToPx(AppContext.getContext(), seventhDimen);
        return this;
    }

    public  DimenHolder setEighthDimen(int eighthDimen){
        this.eighthDimen = ViewUtils2.dpToPx(AppContext.getContext(), eighthDimen);
        return this;
    }

    /**
     * Returns pixels, or -1 if never set.
     */
    public int getFirstDimen() {
        return firstDimen;
    }

    public int getSecondDimen() {
        return secondDimen;
    }

    public int getThirdDimen() {
        return thirdDimen;
    }

    public int getFourthDimen() {
        return fourthDimen;
    }

    public int getFifthDimen() {
        return fifthDimen;
    }

    public int getSixthDimen() {
        return sixthDimen;
    }

    public int getSeventhDimen() {
        return seventhDimen;
    }

    public int getEighthDimen() {
        return eighthDimen;
    }
}
