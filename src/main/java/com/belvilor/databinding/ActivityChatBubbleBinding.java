/*
 * Binds the views of the activity_chat_bubble layout to typed, final fields, so callers reach each
 * child without their own findViewById calls. inflate builds the view tree from the layout, can
 * add it to a parent, and then hands the layout root to bind. bind can also be called directly on
 * a root that was inflated elsewhere. bind looks up each required child in a fixed order and calls
 * the private constructor only when every lookup has succeeded. The root LinearLayout is exposed
 * both through getRoot and as linearParent. If any child is absent, no binding is created and a
 * NullPointerException names the first missing ID.
 */
package com.belvilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cipolat.superstateview.SuperStateView;
import com.belvilor.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

/**
 * Holds the root plus one reference per required child. An instance can only come from bind, which
 * rejects every null first, so no field of a constructed binding is ever null.
 */
public final class ActivityChatBubbleBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind passes the same object as linearParent, so
     * both fields refer to one LinearLayout.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Like every public field below, this is assigned once in the constructor from a view that
     * bind has already found to be non-null, so reading it needs no null check.
     */
    @NonNull public final Button btnChatWithAdmin;
    @NonNull public final Button btnRecord;
    /**
     * The id for this view, and for emptyView, img1 and toolbar, is read from belvilor.myxteam.R
     * rather than the imported com.belvilor.R; see bind.
     */
    @NonNull public final EmojiconEditText editText1;
    @NonNull public final SuperStateView emptyView;
    @NonNull public final ImageView fab;
    @NonNull public final ImageView img1;
    @NonNull public final ImageView img2;
    @NonNull public final ImageView img3;
    @NonNull public final ImageView img4;
    @NonNull public final ImageView img5;
    @NonNull public final ImageView imgAdd;
    @NonNull public final ImageView imgAvatar;
    @NonNull public final ImageView imgClose;
    @NonNull public final ImageView imgCloseRight;
    @NonNull public final ImageView imgEmoji;
    @NonNull public final ImageView imgLocation;
    @NonNull public final ImageView imgSend;
    @NonNull public final ImageView imgBelvilor;
    @NonNull public final ImageView imgZoom;
    @NonNull public final LinearLayout linear1;
    @NonNull public final LinearLayout linear2;
    @NonNull public final LinearLayout linear3;
    @NonNull public final LinearLayout linear4;
    @NonNull public final LinearLayout linear5;
    @NonNull public final LinearLayout linearAdd;
    @NonNull public final LinearLayout linearCamera;
    @NonNull public final LinearLayout linearChat;
    @NonNull public final LinearLayout linearExpand;
    @NonNull public final LinearLayout linearLike;
    /**
     * Not found by ID: bind casts the root view itself into this field, so it is the same
     * reference as rootView and getRoot().
     */
    @NonNull public final LinearLayout linearParent;
    @NonNull public final LinearLayout linearPicture;
    @NonNull public final LinearLayout linearRecorder;
    @NonNull public final LinearLayout linearSend;
    @NonNull public final LinearLayout linearBelvilor;
    @NonNull public final ProgressBar progressWheel;
    @NonNull public final ProgressBar progressWheelCenter;
    /**
     * Only the view is bound here. This class sets no adapter or layout manager on it.
     */
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView title;
    /**
     * Typed as the androidx Toolbar. The view with this ID in the layout must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull public final Toolbar toolbar;
    @NonNull public final TextView txtInternetState;
    @NonNull public final TextView txtSocketState;
    @NonNull public final TextView txtTime;

    private ActivityChatBubbleBinding(@NonNull LinearLayout rootView, @NonNull Button btnChatWithAdmin,
            @NonNull Button btnRecord, @NonNull EmojiconEditText editText1,
            @NonNull SuperStateView emptyView, @NonNull ImageView fab,
            @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
            @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView imgAdd,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgClose,
            @NonNull ImageView imgCloseRight, @NonNull ImageView imgEmoji,
            @NonNull ImageView imgLocation, @NonNull ImageView imgSend,
            @NonNull ImageView imgBelvilor, @NonNull ImageView imgZoom,
            @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
            @NonNull LinearLayout linear3, @NonNull LinearLayout linear4,
            @NonNull LinearLayout linear5, @NonNull LinearLayout linearAdd,
            @NonNull LinearLayout linearCamera, @NonNull LinearLayout linearChat,
            @NonNull LinearLayout linearExpand, @NonNull LinearLayout linearLike,
            @NonNull LinearLayout linearParent, @NonNull LinearLayout linearPicture,
            @NonNull LinearLayout linearRecorder, @NonNull LinearLayout linearSend,
            @NonNull LinearLayout linearBelvilor, @NonNull ProgressBar progressWheel,
            @NonNull ProgressBar progressWheelCenter, @NonNull RecyclerView recyclerView,
            @NonNull TextView title, @NonNull Toolbar toolbar,
            @NonNull TextView txtInternetState, @NonNull TextView txtSocketState,
            @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnChatWithAdmin = btnChatWithAdmin;
        this.btnRecord = btnRecord;
        this.editText1 = editText1;
        this.emptyView = emptyView;
        this.fab = fab;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgAdd = imgAdd;
        this.imgAvatar = imgAvatar;
        this.imgClose = imgClose;
        this.imgCloseRight = imgCloseRight;
        this.imgEmoji = imgEmoji;
        this.imgLocation = imgLocation;
        this.imgSend = imgSend;
        this.imgBelvilor = imgBelvilor;
        this.imgZoom = imgZoom;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.linear4 = linear4;
        this.linear5 = linear5;
        this.linearAdd = linearAdd;
        this.linearCamera = linearCamera;
        this.linearChat = linearChat;
        this.linearExpand = linearExpand;
        this.linearLike = linearLike;
        // Receives the same reference that was stored in rootView above.
        this.linearParent = linearParent;
        this.linearPicture = linearPicture;
        this.linearRecorder = linearRecorder;
        this.linearSend = linearSend;
        this.linearBelvilor = linearBelvilor;
        this.progressWheel = progressWheel;
        this.progressWheelCenter = progressWheelCenter;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
        this.txtInternetState = txtInternetState;
        this.txtSocketState = txtSocketState;
        this.txtTime = txtTime;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * without a cast. The value is the view bind received, which bind already cast successfully.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root's layout_ attributes then cannot be resolved against a
        // container, so the returned root has no layout params until something adds it to a
        // parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because it is dereferenced at addView.
     * When false, parent may be null and is used only to build layout params for the root.
     */
    @NonNull
    public static ActivityChatBubbleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching. This way the inflater returns the layout's own root
        // rather than the parent, while still creating layout params from parent, and bind always
        // receives the layout root. The explicit addView below does the attaching.
        View view = inflater.inflate(R.layout.activity_chat_bubble, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if bind throws afterwards, the view stays
            // attached to parent.
            parent.addView(view);
        }
        // Throws NullPointerException if the inflated layout lacks any required child; see the end
        // of bind.
        return bind(view);
    }

    /**
     * Accepts any root inflated from this layout, not only one created by inflate. The root must
     * be a LinearLayout because it is cast to one. Each required child must be a descendant of the
     * root and must have its field's type.
     */
    @NonNull
    public static ActivityChatBubbleBinding bind(@NonNull View rootView) {
        // Declared outside the nested blocks and reassigned before each lookup. After a failed
        // lookup it still holds that view's ID, which the error at the end reports.
        int id;
        // Lookups run in field order and stop at the first null. For example, if imgAdd and
        // txtTime are both absent, the chain ends at imgAdd and only imgAdd is reported.
        id = R.id.btnChatWithAdmin;
        // findChildViewById returns null if rootView is not a ViewGroup; in that case the chain
        // always ends here, at btnChatWithAdmin. Otherwise it calls findViewById on each direct
        // child of the root in turn and returns the first match. If two descendants share an ID,
        // the one under the earliest child wins.
        Button btnChatWithAdmin = ViewBindings.findChildViewById(rootView, id);
        if (btnChatWithAdmin != null) {
            id = R.id.btnRecord;
            // A view with the right ID but of a different type fails at this assignment with
            // ClassCastException, not through the null check below.
            Button btnRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnRecord != null) {
                // This constant comes from belvilor.myxteam.R, not the imported R. The lookup
                // succeeds only if its value equals the id the inflated layout actually assigned
                // to this view. The same holds at emptyView, img1 and toolbar.
                id = belvilor.myxteam.R.id.editText1;
                EmojiconEditText editText1 = ViewBindings.findChildViewById(rootView, id);
                if (editText1 != null) {
                    // Resolved from belvilor.myxteam.R; same rule as editText1.
                    id = belvilor.myxteam.R.id.emptyView;
                    SuperStateView emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        id = R.id.fab;
                        ImageView fab = ViewBindings.findChildViewById(rootView, id);
                        if (fab != null) {
                            // Resolved from belvilor.myxteam.R; same rule as editText1.
                            id = belvilor.myxteam.R.id.img1;
                            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
                            if (img1 != null) {
                                id = R.id.img2;
                                ImageView img2 = ViewBindings.findChildViewById(rootView, id);
                                if (img2 != null) {
                                    id = R.id.img3;
                                    ImageView img3 = ViewBindings.findChildViewById(rootView, id);
                                    if (img3 != null) {
                                        id = R.id.img4;
                                        ImageView img4 = ViewBindings.findChildViewById(rootView, id);
                                        if (img4 != null) {
                                            id = R.id.img5;
                                            ImageView img5 = ViewBindings.findChildViewById(rootView, id);
                                            if (img5 != null) {
                                                id = R.id.imgAdd;
                                                ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
                                                if (imgAdd != null) {
                                                    id = R.id.imgAvatar;
                                                    ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
                                                    if (imgAvatar != null) {
                                                        id = R.id.imgClose;
                                                        ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
                                                        if (imgClose != null) {
                                                            id = R.id.imgCloseRight;
                                                            ImageView imgCloseRight = ViewBindings.findChildViewById(rootView, id);
                                                            if (imgCloseRight != null) {
                                                                id = R.id.imgEmoji;
                                                                ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
                                                                if (imgEmoji != null) {
                                                                    id = R.id.imgLocation;
                                                                    ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
                                                                    if (imgLocation != null) {
                                                                        id = R.id.imgSend;
                                                                        ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
                                                                        if (imgSend != null) {
                                                                            id = R.id.imgBelvilor;
                                                                            ImageView imgBelvilor = ViewBindings.findChildViewById(rootView, id);
                                                                            if (imgBelvilor != null) {
                                                                                id = R.id.imgZoom;
                                                                                ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
                                                                                if (imgZoom != null) {
                                                                                    id = R.id.linear1;
                                                                                    LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (linear1 != null) {
                                                                                        id = R.id.linear2;
                                                                                        LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (linear2 != null) {
                                                                                            id = R.id.linear3;
                                                                                            LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (linear3 != null) {
                                                                                                id = R.id.linear4;
                                                                                                LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (linear4 != null) {
                                                                                                    id = R.id.linear5;
                                                                                                    LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (linear5 != null) {
                                                                                                        id = R.id.linearAdd;
                                                                                                        LinearLayout linearAdd = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (linearAdd != null) {
                                                                                                            id = R.id.linearCamera;
                                                                                                            LinearLayout linearCamera = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (linearCamera != null) {
                                                                                                                id = R.id.linearChat;
                                                                                                                LinearLayout linearChat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (linearChat != null) {
                                                                                                                    id = R.id.linearExpand;
                                                                                                                    LinearLayout linearExpand = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (linearExpand != null) {
                                                                                                                        id = R.id.linearLike;
                                                                                                                        LinearLayout linearLike = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (linearLike != null) {
                                                                                                                            // No lookup here, because findChildViewById searches
                                                                                                                            // only below the root and would never return the
                                                                                                                            // root itself. A root that is not a LinearLayout
                                                                                                                            // throws ClassCastException at this cast, but only
                                                                                                                            // after all the earlier lookups have succeeded.
                                                                                                                            LinearLayout linearParent = (LinearLayout) rootView;
                                                                                                                            id = R.id.linearPicture;
                                                                                                                            LinearLayout linearPicture = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (linearPicture != null) {
                                                                                                                                id = R.id.linearRecorder;
                                                                                                                                LinearLayout linearRecorder = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (linearRecorder != null) {
                                                                                                                                    id = R.id.linearSend;
                                                                                                                                    LinearLayout linearSend = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (linearSend != null) {
                                                                                                                                        id = R.id.linearBelvilor;
                                                                                                                                        LinearLayout linearBelvilor = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (linearBelvilor != null) {
                                                                                                                                            id = R.id.progressWheel;
                                                                                                                                            ProgressBar progressWheel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (progressWheel != null) {
                                                                                                                                                id = R.id.progressWheelCenter;
                                                                                                                                                ProgressBar progressWheelCenter = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (progressWheelCenter != null) {
                                                                                                                                                    id = R.id.recyclerView;
                                                                                                                                                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (recyclerView != null) {
                                                                                                                                                        id = R.id.title;
                                                                                                                                                        TextView title = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (title != null) {
                                                                                                                                                            // Resolved from belvilor.myxteam.R; same rule as
                                                                                                                                                            // editText1.
                                                                                                                                                            id = belvilor.myxteam.R.id.toolbar;
                                                                                                                                                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                id = R.id.txtInternetState;
                                                                                                                                                                TextView txtInternetState = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (txtInternetState != null) {
                                                                                                                                                                    id = R.id.txtSocketState;
                                                                                                                                                                    TextView txtSocketState = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (txtSocketState != null) {
                                                                                                                                                                        id = R.id.txtTime;
                                                                                                                                                                        TextView txtTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (txtTime != null) {
                                                                                                                                                                            // Arguments are positional, and many share a type;
                                                                                                                                                                            // for example, there are fifteen ImageView
                                                                                                                                                                            // parameters from fab to imgZoom. Two of them
                                                                                                                                                                            // swapped here or in the constructor would still
                                                                                                                                                                            // compile but would bind the wrong view to a field.
                                                                                                                                                                            return new ActivityChatBubbleBinding((LinearLayout) rootView, btnChatWithAdmin,
                                                                                                                                                                                    btnRecord, editText1, emptyView, fab, img1,
                                                                                                                                                                                    img2, img3, img4, img5, imgAdd,
                                                                                                                                                                                    imgAvatar, imgClose, imgCloseRight, imgEmoji, imgLocation,
                                                                                                                                                                                    imgSend, imgBelvilor, imgZoom, linear1, linear2,
                                                                                                                                                                                    linear3, linear4, linear5, linearAdd,
                                                                                                                                                                                    linearCamera, linearChat, linearExpand, linearLike,
                                                                                                                                                                                    linearParent, linearPicture, linearRecorder, linearSend,
                                                                                                                                                                                    linearBelvilor, progressWheel, progressWheelCenter, recyclerView,
                                                                                                                                                                                    title, toolbar, txtInternetState, txtSocketState,
                                                                                                                                                                                    txtTime);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the innermost block returns.
        // getResourceName turns the failed ID into a name of the form package:id/txtTime. If
        // rootView's Resources do not know that ID, getResourceName itself throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so it also propagates out of both inflate overloads without
        // being declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
