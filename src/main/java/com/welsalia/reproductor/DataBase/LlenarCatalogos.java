/*
 * Seeds the colour-mapping table with eight fixed entries, each a name plus an option string. It
 * does this only when it finds the table empty; if any row already exists, nothing is added.
 */
package com.welsalia.reproductor.DataBase;

import android.content.Context;

import com.welsalia.reproductor.DataBase.Tablas.ColorMapping;

import java.util.List;

public class LlenarCatalogos {
    public void llenarMapping(Context context){

        // Builds a new ColorMappingLap directly instead of through get, so it opens its own
        // database object on the "ColorMapping" file.
        ColorMappingLap colorMappingLap = new ColorMappingLap(context);
        List<ColorMapping> listMappings = colorMappingLap.getColorMapping();

        // The emptiness check means a second call adds nothing, so the eight rows are not
        // duplicated.
        if (listMappings.size()==0){

            colorMappingLap.addColorMapping(new ColorMapping("bayer1","=dither=bayer:bayer_scale=1"));
            colorMappingLap.addColorMapping(new ColorMapping("bayer2","=dither=bayer:bayer_scale=2"));
            colorMappingLap.addColorMapping(new ColorMapping("bayer3","=dither=bayer:bayer_scale=3"));
            colorMappingLap.addColorMapping(new ColorMapping("floyd_steinberg","=dither=floyd_steinberg"));
            colorMappingLap.addColorMapping(new ColorMapping("sierra2","=dither=sierra2"));
            colorMappingLap.addColorMapping(new ColorMapping("sierra2_4a","=dither=sierra2_4a"));
            colorMappingLap.addColorMapping(new ColorMapping("none","=dither=none"));
            // The "normal" entry stores an empty option string, unlike the others, which all begin
            // with "=dither=".
            colorMappingLap.addColorMapping(new ColorMapping("normal",""));

        }
    }
}
