package app.ui.adapters;

import g3.RichText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t1.StateList;

public final class ResolveTextStyleFunction0 implements Function0 {

    public final TextAnnotatorScope scope;
    public final RichText fallback;

    public ResolveTextStyleFunction0(TextAnnotatorScope state, RichText textSpanStyle) {
        this.scope = state;
        this.fallback = textSpanStyle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        TextAnnotatorScope scope = this.scope;
        if (scope != null) {
            StateList<Function1<AnnotationBuilder, Unit>> annotators = scope.annotators;
            RichText text;
            // With no annotators, the text is used unchanged.
            if (annotators.isEmpty()) {
                text = scope.text;
            } else {
                // Let every registered annotator transform the text in order
                AnnotationBuilder builder = new AnnotationBuilder(scope.text);
                int size = annotators.size();
                for (int i = 0; i < size; i++) {
                    // Each annotator sees the builder as left by the one before it, so order
                    // matters.
                    annotators.get(i).invoke(builder);
                }
                text = builder.text;
            }
            // The scope keeps its unannotated text, so each call annotates the source once; a null
            // result falls through to the fallback.
            if (text != null) {
                return text;
            }
        }
        return this.fallback;
    }
}
