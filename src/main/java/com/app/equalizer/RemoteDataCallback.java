/*
 * Receives remote data, turns it into a RemoteDataModel stored in
 * ApplicationMainController.remoteData, and copies the language native CTA color to
 * TemplateView.F; null data is only logged. Always returns Unit.
 */
package com.app.equalizer;

import android.util.Log;

import com.app.equalizer.firebase.RemoteDataModel;
import com.google.android.ads.nativetemplates.TemplateView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.gson.Gson;

public final class RemoteDataCallback extends Lambda implements Function1 {
    public static final RemoteDataCallback INSTANCE = new RemoteDataCallback();

    public RemoteDataCallback() {
        super(1);
    }

    @Override
    public final Object invoke(Object data) {
        if (data != null) {
            // Serializing to JSON and parsing back maps any object, such as a map of fields, onto
            // RemoteDataModel by field name.
            String json = new Gson().toJson(data);
            Log.e("cvf", "notpass" + data);
            ApplicationMainController.remoteData = new Gson().fromJson(json, RemoteDataModel.class);
            RemoteDataModel    remoteDataModel = ApplicationMainController.remoteData;
            Intrinsics.checkNotNull(remoteDataModel);
            // A null language native section throws here, uncaught.
            TemplateView.F = remoteDataModel.getLanguageNative().getCta_color();
        } else {
            Log.e("ContentValues", "RemoteFail");
        }
        return Unit.INSTANCE;
    }
}
