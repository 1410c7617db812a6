/*
 * kindDefault empties the search field held by a SearchFieldHolder and then calls the holder's
 * onSearchCleared. The text is cleared in place through its Editable, so the EditText keeps the
 * same text object. With no searchField, the method returns without calling onSearchCleared.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import app.billing.Permissions;
import base.LoadingDialog;
import binding.InterestsBinding;
import binding.MainBinding;
import com.app.equalizer.ui.InterestsActivity;
import com.app.equalizer.ui.MainActivitnewdesign;
import app.support2.NativeAd;
import kotlin.jvm.internal.Intrinsics;
import search.SearchFieldHolder;

/**
 * Library internals that R8 merged into ViewClickHandler, kept verbatim outside the build because
 * they use library-private or unserved members (a Material clear-text end icon over the shrunk
 * SearchFieldHolder); no job reaches them. ViewClickHandler no longer runs this kind.
 */
final class ViewClickHandlerLibrary {
    void kindDefault(Object target) {
        // A target that is not a SearchFieldHolder throws ClassCastException here.
        SearchFieldHolder searchFieldHolder = (SearchFieldHolder) target;
        EditText editText = searchFieldHolder.searchField;
        if (editText != null) {
            Editable text = editText.getText();
            // The text is cleared before onSearchCleared runs, so the holder sees an empty
            // field.
            if (text != null) {
                text.clear();
            }
            searchFieldHolder.onSearchCleared();
            return;
        }
        return;
    }
}
