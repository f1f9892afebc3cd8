/*
 * Draws one of two parts of a subject row from a saved SubjectSmall. Variant 0 draws a text with
 * the subject's name, and any other variant draws a size-56 image clipped to the theme's small
 * shape. Both branches skip their content when the low two bits of the changed argument equal 2
 * and the composer is skipping. Both return Unit.
 */
package app.login;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.layout.ContentScale;

import image.AsyncImages;

import layout.Sizes;
import material.TextKt;

import app.model.SubjectImages;
import app.model.SubjectSmall;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.image.ResizeImageUrlKt;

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
            // Case 0 ends in break, so it never falls through into the image branch.
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    SubjectSmall subjectSmall = this.$item;
                    String nameCn = subjectSmall.nameCn;
                    // An empty nameCn falls back to name, so a subject with nameCn empty and name
                    // set shows name; nameCn must not be null, as length() is called on it.
                    TextKt.Text(nameCn.length() == 0 ? subjectSmall.name : nameCn, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                    break;
                }
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SubjectSmall subjectSmall = this.$item;
                    SubjectImages subjectImages = subjectSmall.images;
                    // Prefer the medium image, then the plain image, then the small one, then the large one
                    String url;
                    // With images null and image null, url stays null; with images present, a null
                    // medium and image lead to small and then large.
                    if (subjectImages == null || (url = subjectImages.medium) == null) {
                        url = subjectSmall.image;
                        if (url == null) {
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
                    // The clip shape is the small shape of the current MaterialTheme shapes.
                    AsyncImages.asyncImage(ResizeImageUrlKt.resizeImageUrl(200, url), null,
                            ClipKt.clip(Sizes.size(Modifier.Companion, 56), MaterialTheme.INSTANCE.getShapes(composer2, 0).getSmall()),
                            null, ContentScale.Companion.getCrop(), 0.0f, composer2, 1572912, 40);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
