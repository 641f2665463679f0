package com.PelvoVia.General.Fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A fragment that shows a progress indicator until its content is ready (the android-progressfragment
 * pattern the recorder's edit and list fragments extend): the subclass sets its content view, then
 * shows it with setContentShown(true); setContentEmpty(true) shows the empty text instead.
 */
public class ProgressFragment extends Fragment {

    private View mProgressContainer;
    private FrameLayout mContentContainer;
    private View mContentView;
    private TextView mEmptyView;
    private boolean mContentShown;
    private boolean mIsContentEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout.LayoutParams match = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        FrameLayout progress = new FrameLayout(inflater.getContext());
        ProgressBar bar = new ProgressBar(inflater.getContext());
        progress.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(progress, match);

        FrameLayout content = new FrameLayout(inflater.getContext());
        TextView empty = new TextView(inflater.getContext());
        empty.setId(android.R.id.empty);
        empty.setGravity(Gravity.CENTER);
        content.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(content, new FrameLayout.LayoutParams(match));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ensureContent();
    }

    @Override
    public void onDestroyView() {
        mContentShown = false;
        mIsContentEmpty = false;
        mProgressContainer = mContentContainer = null;
        mContentView = mEmptyView = null;
        super.onDestroyView();
    }

    /** The content view set by setContentView, or null. */
    public View getContentView() {
        return mContentView;
    }

    public void setContentView(int layoutResId) {
        ensureContent();
        setContentView(LayoutInflater.from(getActivity()).inflate(layoutResId, mContentContainer, false));
    }

    /** Puts the view into the content container, in place of an earlier content view. */
    public void setContentView(View view) {
        ensureContent();
        if (view == null) {
            throw new IllegalArgumentException("Content view can't be null");
        }
        if (mContentView != null) {
            mContentContainer.removeView(mContentView);
        }
        mContentContainer.addView(view, 0);
        mContentView = view;
    }

    public void setEmptyText(int resId) {
        setEmptyText(getString(resId));
    }

    public void setEmptyText(CharSequence text) {
        ensureContent();
        mEmptyView.setText(text);
    }

    public void setContentShown(boolean shown) {
        setContentShown(shown, true);
    }

    public void setContentShownNoAnimation(boolean shown) {
        setContentShown(shown, false);
    }

    private void setContentShown(boolean shown, boolean animate) {
        ensureContent();
        if (mContentShown == shown) {
            return;
        }
        mContentShown = shown;
        View in = shown ? mContentContainer : mProgressContainer;
        View out = shown ? mProgressContainer : mContentContainer;
        if (animate) {
            out.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            in.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
        } else {
            out.clearAnimation();
            in.clearAnimation();
        }
        out.setVisibility(View.GONE);
        in.setVisibility(View.VISIBLE);
    }

    public boolean isContentEmpty() {
        return mIsContentEmpty;
    }

    /** Shows the empty text instead of the content view (or the content view again). */
    public void setContentEmpty(boolean isEmpty) {
        ensureContent();
        if (mContentView == null) {
            throw new IllegalStateException("Content view must be initialized before");
        }
        mContentView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mIsContentEmpty = isEmpty;
    }

    private void ensureContent() {
        if (mContentContainer != null && mProgressContainer != null) {
            return;
        }
        View root = getView();
        if (root == null) {
            throw new IllegalStateException("Content view not yet created");
        }
        ViewGroup group = (ViewGroup) root;
        mProgressContainer = group.getChildAt(0);
        mContentContainer = (FrameLayout) group.getChildAt(1);
        mEmptyView = (TextView) mContentContainer.findViewById(android.R.id.empty);
        mEmptyView.setVisibility(View.GONE);
        mContentShown = true;
        // The content starts hidden, behind the progress indicator.
        if (mContentView == null) {
            setContentShown(false, false);
        }
    }
}
