package app.login;

import app.filter.Modifier;

import core.Unit;

import functions.Function2;

import helpers.ProxyConfig;

import image.AsyncImages;

import material.ShapeLocals;
import material.ShapeTheme;
import material.TextKt;

import app.model.SubjectImages;
import app.model.SubjectSmall;

import runtime.Composer;

import scale.ImageScales;

import strings.StringTools;

/**
 * List item slots for one subject: variant 0 draws the title text, and any other variant draws the
 * cover image.
 */
public final class ItemLambda implements Function2 {
    public final int variant;
    public final SubjectSmall $item;

    public ItemLambda(SubjectSmall subjectSmall, int variant) {
        this.variant = variant;
        this.$item = subjectSmall;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // When the low two bits equal 2 and the composer is skipping, this group is
                // skipped and nothing is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SubjectSmall subjectSmall = this.$item;
                    String nameCn = subjectSmall.nameCn;
                    // An empty nameCn falls back to name. nameCn itself must not be null, because
                    // length() is called on it.
                    TextKt.text(nameCn.length() == 0 ? subjectSmall.name : nameCn, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SubjectSmall subjectSmall = this.$item;
                    SubjectImages subjectImages = subjectSmall.images;
                    // Prefer the medium image, then the plain image, then the small one, then the large one
                    String url;
                    if (subjectImages == null || (url = subjectImages.medium) == null) {
                        url = subjectSmall.image;
                        if (url == null) {
                            // When images is null, small and large are both skipped, so url stays
                            // null if image is null too.
                            String small = subjectImages != null ? subjectImages.small : null;
                            if (small == null) {
                                if (subjectImages != null) {
                                    url = subjectImages.large;
                                }
                            } else {
                                url = small;
                            }
                        }
                    }
                    // The clip shape is itemShape from the current SHAPES value.
                    AsyncImages.asyncImage(StringTools.limit(200, url), null,
                            ProxyConfig.clip(androidx.compose.foundation.layout.c_2.k(Modifier.EMPTY, 56), ((ShapeTheme) composer2.consume(ShapeLocals.SHAPES)).itemShape),
                            null, ImageScales.DEFAULT, 0.0f, composer2, 1572912, 952);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
