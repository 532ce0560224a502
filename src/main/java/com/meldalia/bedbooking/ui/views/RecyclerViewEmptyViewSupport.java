/*
 * RecyclerView that swaps visibility with an optional empty-state view according to the adapter's
 * item count. setAdapter moves one shared data observer from the old adapter to the new one. Each
 * change the observer reports re-runs checkIfEmpty, which shows either the list or the empty view
 * and reports the result to an optional callback.
 */
package com.meldalia.bedbooking.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewEmptyViewSupport extends RecyclerView {

    @Nullable
    private View mEmptyView;

    private OnEmptyView mEmptyListner;


    public interface OnEmptyView{
        void onEmptyView(boolean isEmpty);
    }

    public RecyclerViewEmptyViewSupport(Context context) {
        super(context);
        init(null, 0);
    }

    public RecyclerViewEmptyViewSupport(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RecyclerViewEmptyViewSupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

    }

    /**
     * Does nothing until both an empty view and an adapter are set. For example, a count of 0
     * makes the empty view VISIBLE and this list GONE, then calls the callback with true; a count
     * of 3 reverses both and passes false.
     */
    public void checkIfEmpty(){
        if(mEmptyView != null && getAdapter() != null){
            final boolean isempty = getAdapter().getItemCount() == 0;
            mEmptyView.setVisibility(isempty ? View.VISIBLE : View.GONE);
            setVisibility(isempty ? View.GONE : View.VISIBLE);
            if(mEmptyListner != null){
                mEmptyListner.onEmptyView(isempty);
            }
        }
    }

    public View getEmptyView(){
        return mEmptyView;
    }
    //keeps the empty view in sync with the adapter's contents whenever they change
    public final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            checkIfEmpty();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            checkIfEmpty();
        }
    };

    @Override
    public void setAdapter(@Nullable final Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        // Unregistering from the previous adapter stops its later changes from toggling this
        // view's visibility.
        if(oldAdapter != null){
            oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
        }
        super.setAdapter(adapter);
        if(adapter != null)
            adapter.registerAdapterDataObserver(adapterDataObserver);
        // A null or empty adapter shows the empty view directly, without calling the empty
        // callback.
        if(adapter == null || adapter.getItemCount() == 0){
            if(mEmptyView != null){
                mEmptyView.setVisibility(View.VISIBLE);
                setVisibility(View.GONE);
            }
        } else {
            checkIfEmpty();
        }
    }

    public void setEmptyView(@Nullable final View emptyView){
        // Runs the check at once so an adapter that is already set decides the first visibility; a
        // null view makes the check do nothing.
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    public void setOnEmptyCallback(OnEmptyView emptyListner){
        // Takes effect from the next check; it is not called when registered.
        mEmptyListner = emptyListner;
    }
}
