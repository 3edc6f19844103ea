package com.fenletra.tcyue.home.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenletra.tcyue.R;
import com.fenletra.tcyue.chat.entity.GiftsListsInfo;

/**
 * Shows a gift (picture, name, price) and lets the user choose how many of it to give. Giving it
 * belongs to the chat screens, which this part of the program lacks, so the receiver (userid),
 * gift mode and source (7: the gift panel) are taken but not used.
 */
public class ChooseGiftCountDialog extends DialogFragment {
    private GiftsListsInfo.GiftBean gift;

    public ChooseGiftCountDialog(Activity activity, Context context, GiftsListsInfo.GiftBean gift,
                                 String userid, String giftMode, int from) {
        this.gift = gift;
    }

    public void show(FragmentManager manager) {
        show(manager, ChooseGiftCountDialog.class.getSimpleName());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_choose_gift_count, null);
        ((TextView) view.findViewById(R.id.tv_gift_name)).setText(gift.name);
        ((TextView) view.findViewById(R.id.tv_gift_price)).setText(gift.price + " " + getString(R.string.coins));
        Glide.with(getActivity()).load(gift.url).into((ImageView) view.findViewById(R.id.iv_gift));
        NumberPicker count = view.findViewById(R.id.np_gift_count);
        count.setMinValue(1);
        count.setMaxValue(99);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.choose_gift_count)
                .setView(view)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
