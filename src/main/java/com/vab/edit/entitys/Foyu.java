package com.vab.edit.entitys;

import java.io.Serializable;

/**
 * A chant recording: its title and the path of its asset.
 */
public class Foyu implements Serializable {
    public String fileName;
    public String assetsFileName;

    public Foyu(String fileName, String assetsFileName) {
        this.fileName = fileName;
        this.assetsFileName = assetsFileName;
    }
}
