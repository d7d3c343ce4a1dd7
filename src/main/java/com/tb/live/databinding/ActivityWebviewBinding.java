/*
 * Binds the web page screen layout: a ConstraintLayout root holding a top bar with a back button
 * and a title, a ContentLoadingProgressBar and a WebView. The inflate overloads load the layout
 * and hand its root to bind. bind looks up the five children by id in a fixed order and builds the
 * binding only when all five are found; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.tb.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tb.live.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ContentLoadingProgressBar pbAd;

  @NonNull
  public final WebView pbWebView;

  @NonNull
  public final LinearLayoutCompat topBar;

  @NonNull
  public final TextView tvWebTitle;

  private ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ContentLoadingProgressBar pbAd,
      @NonNull WebView pbWebView, @NonNull LinearLayoutCompat topBar,
      @NonNull TextView tvWebTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.pbAd = pbAd;
    this.pbWebView = pbWebView;
    this.topBar = topBar;
    this.tvWebTitle = tvWebTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the layout's own root and not the parent.
    // Attaching happens by hand only when the caller asks for it, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides the error message: id is overwritten just before each search. With
    // ivBack found and pbAd missing, the exception names R.id.pbAd and the remaining three views
    // are not searched.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbAd;
      ContentLoadingProgressBar pbAd = ViewBindings.findChildViewById(rootView, id);
      if (pbAd == null) {
        break missingId;
      }

      id = R.id.pbWebView;
      WebView pbWebView = ViewBindings.findChildViewById(rootView, id);
      if (pbWebView == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayoutCompat topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvWebTitle;
      TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type fails here with ClassCastException instead of the missing-view message.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, ivBack, pbAd, pbWebView,
          topBar, tvWebTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
