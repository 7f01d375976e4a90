/*
 * Alert dialog for the user agreement and privacy policy. newInstance packs title, content, button
 * labels and an id into the fragment arguments; onCreateDialog reads them back, turns two
 * bracketed titles in the content into links that open H5Activity, and sends both button presses
 * to the host. onAttach must run before a button is pressed, since it supplies the listener.
 */
package com.lanmeria.capp.ui.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.h5.H5Activity;
import com.lanmeria.capp.util.TextViewUtils;
import com.lanmeria.common.util.hosts.UrlLocal;

public class PolicyDialogFragment extends DialogFragment {
    public static final String TITLE = "title";
    public static final String CONTENT = "content";
    public static final String POSITIVE_STR = "positiveStr";
    public static final String NEGATIVE_STR = "negativeStr";
    public static final String ID = "id";
    private ClickListener mListener;

    /**
     * Values travel in the arguments bundle rather than in fields, so a fragment the system
     * recreates still finds them.
     */
    public static PolicyDialogFragment newInstance(int id, String title, String content, String positiveStr, String negativeStr) {
        PolicyDialogFragment fragment = new PolicyDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(CONTENT, content);
        args.putString(POSITIVE_STR, positiveStr);
        args.putString(NEGATIVE_STR, negativeStr);
        args.putInt(ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Assumes the fragment came from newInstance: getArguments() is dereferenced straight away and
     * read with the same keys.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_policy, null);

        Bundle bundle = getArguments();
        final String title = bundle.getString(TITLE);
        String content = bundle.getString(CONTENT);
        String positiveStr = bundle.getString(POSITIVE_STR);
        String negativeStr = bundle.getString(NEGATIVE_STR);
        // Final so the button callbacks below can capture it; it comes back unchanged to the host,
        // letting one host tell several dialogs apart.
        final int id = bundle.getInt(ID);

        TextView textContent = view.findViewById(R.id.textContent);
        textContent.setText(content);

        Intent registerAgreement = new Intent(getActivity(), H5Activity.class);
        // The agreement address is the "html" base URL from UrlLocal with the page name appended,
        // so it follows whichever environment UrlLocal was initialised with.
        registerAgreement.putExtra("url", UrlLocal.getInstance(getActivity()).getUrl("html") + "registerAgreement.html");

        Intent socialContractIntent = new Intent(getActivity(), H5Activity.class);
        socialContractIntent.putExtra("url", "https://merp.company.example/#/static-page/app-mishu-android");

        // Link texts and intents are paired by array position: the first title opens
        // registerAgreement and the second opens socialContractIntent.
        TextViewUtils.makeUrl(new String[]{"《示例用户注册协议》", "《隐私政策》"}, textContent,
                new Intent[]{registerAgreement, socialContractIntent});

        // 回调的接口类型要与 mListener 类型一致
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setView(view);
        // Both buttons call the same host method; the host tells them apart by which, e.g.
        // DialogInterface.BUTTON_POSITIVE for this one.
        builder.setPositiveButton(positiveStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onClick(id, dialog, which);
            }
        });
        builder.setNegativeButton(negativeStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mListener.onClick(id, dialog, which);
            }
        });
        return builder.create();
    }

    /**
     * 将context对象强转为ClickListener接口对象
     */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement ClickListener; any other host context makes this cast throw
        // ClassCastException when the fragment attaches.
        mListener = (ClickListener) context;
    }

    /**
     * Reports the dialog id given to newInstance together with the Android dialog and the button
     * code.
     */
    public interface ClickListener {
        void onClick(int id, DialogInterface dialog, int which);
    }
}
