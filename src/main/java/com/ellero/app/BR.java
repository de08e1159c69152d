/*
 * Fixed int ids for the data-binding variables; a binding's setVariable checks the id it receives
 * against these, as FragmentShareThreeBindingImpl tests 16 for shareVM.
 */
package com.ellero.app;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl names them. 0 stands for every property.
 */
public class BR {
    public static final int _all = 0;
    public static final int avatBean = 1;
    public static final int backVM = 2;
    public static final int detectdialogvm = 3;
    public static final int fitnessvm = 4;
    public static final int lisener = 5;
    public static final int loginvm = 6;
    public static final int mapboxinfodialogvm = 7;
    public static final int runDownAppelVM = 8;
    public static final int runMapVm = 9;
    public static final int runSpeedItemBean = 10;
    public static final int runVM = 11;
    public static final int rundoneVM = 12;
    public static final int rundownbottomvm = 13;
    public static final int selectPostion = 14;
    public static final int shareCropVM = 15;
    /**
     * Ids follow the ASCII order of the names, capitals before small letters, so shareVM (16) and
     * sharevm (20) are separate variables, and a new name shifts the id of every name that sorts
     * after it.
     */
    public static final int shareVM = 16;
    public static final int shareleftvm = 17;
    public static final int sharerightvm = 18;
    public static final int sharetopvm = 19;
    public static final int sharevm = 20;
    public static final int tobarVM = 21;
    public static final int walletvm = 22;
    public static final int weekbean = 23;
}
