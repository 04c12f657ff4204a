package com.bumptech.glide;

import androidx.tvprovider.media.tv.BaseProgram;

/**
 * App code that the minified build merged into this package (not part of Glide): the id of a TV
 * program card. It names the program by its publishing package and row id, so the card keeps its
 * customization and category membership while the program stays listed.
 */
public final class ProgramIds {
    private ProgramIds() {
    }

    public static int idOf(BaseProgram program) {
        return (program.getPackageName() + "/" + program.getId()).hashCode();
    }
}
