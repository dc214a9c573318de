/*
 * Holds the user's options, which SettingActivity saves as Gson JSON and BeadsActivity reads on
 * each resume; the initializers are the defaults used when nothing is stored.
 */
package com.prilania.base.entitys;

public class Setting {
    public static final int BEADS_TYPE_3D_X = 0;
    public static final int BEADS_TYPE_3D = 1;
    public static final int BEADS_TYPE_2D = 2;

    public int beadsType = BEADS_TYPE_3D_X;
    public Integer beadsTexture = io.github.miravik.entity.Constant.textureArr[0];
    public boolean floatTextOpen = true;
    public String floatText = "功德+1";
    public boolean musicOpen = true;
    public int musicVolume = 20;
    public boolean autoRotate = false;
    public float autoInterval = 1F;
}
