/*
 * Saves the arguments of a FeedbackField call and replays them with a new composer on each invoke,
 * adjusting only the flags.
 */
package app.rating.ui;

import app.feedback.RatingUiState;
import h1.g3_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * 重组时把保存的参数转发给 FeedbackField
 */
public final class ActionComposable implements Function2 {
    public final RatingUiState.Success uiState;
    public final String label;
    /**
     * Filled from the constructor's onSelect argument and passed as FeedbackField's third
     * argument.
     */
    public final Function1 onClick;
    /**
     * 修改符
     */
    public final v1.j_2 style;
    public final Function0 onAction;
    public final int changedFlags;

    /**
     * 构造一个{@code ActionComposable}
     *
     * @param success      成功状态
     * @param label        标签
     * @param onSelect     点击回调
     * @param style        修改符
     * @param onAction     操作回调
     * @param changedFlags 变更标志
     */
    public ActionComposable(RatingUiState.Success success, String label, Function1 onSelect, v1.j_2 style, Function0 onAction, int changedFlags) {
        this.uiState = success;
        this.label = label;
        this.onClick = onSelect;
        this.style = style;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object thing2) {
        // The second argument must be an Integer or the cast throws; its value is otherwise
        // ignored.
        h1.q_2 composer2 = (h1.q_2) composer;
        ((Integer) thing2).getClass();
        // changedFlags with its low bit set, for example 0 becoming 1, passes through g3_2.d;
        // FeedbackField takes no second flag value here.
        int flags = g3_2.d(changedFlags | 1);
        FeedbackFieldKt.FeedbackField(uiState, label, onClick, style, onAction, composer2, flags);
        return Unit.INSTANCE;
    }
}
