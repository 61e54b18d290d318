/*
 * String values for reaction kinds, checked by lint wherever a String is annotated with
 * @KindReaction. SOURCE retention keeps the annotation out of compiled classes. Other classes
 * switch on these same literal strings, so a value changed here must be changed there too.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
    KindReaction.THUMBSUP,
    KindReaction.PRAY,
    KindReaction.BOW,
    KindReaction.EYES,
    KindReaction.DEFAULT
})
@Retention(RetentionPolicy.SOURCE)
public @interface KindReaction {
    String THUMBSUP = ":thumbsup:";
    String PRAY= ":pray:";
    String BOW = ":woman_bowing:";
    String EYES= ":eyes:";
    // PreviewReactionFragment uses the literal ":default:" as its all-reactions page marker, and
    // PreviewReactionViewHolder uses it to pick the shorter line limit.
    String DEFAULT= ":default:";
}
