/*
 * Shows one holiday's short and full text in a bottom sheet with a chosen gradient background. The
 * two-argument constructor stores both values in the arguments bundle. onCreateView reads them
 * back from that bundle, not from the fields, then fills the heading and detail views and picks
 * the background.
 */
package app.holiday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dailydate.time.hindicalendar.R;

/**
 * Bottom sheet that shows one holiday. It uses the holiday and gradient index passed to the
 * constructor, kept in its arguments so that a re-created sheet shows them too.
 */
public class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * These view fields are assigned in onCreateView and are null before it runs.
     */
    public TextView headingView, detailView;
    /**
     * Set by the constructor and again from the arguments in onCreateView; the arguments copy is
     * the one the views show.
     */
    public HolidayDetail holiday;
    public int gradientIndex;
    public LinearLayout mainLayout;


    /** The framework re-creates the sheet with this constructor, after a turn for example. */
    public BottomSheetFragment() {
    }

    public BottomSheetFragment(HolidayDetail holiday, int gradient) {
        this.holiday = holiday;
        gradientIndex = gradient;
        Bundle arguments = new Bundle();
        // The keys holiday and gradient must match the ones read in onCreateView; HolidayDetail
        // being Serializable is what lets it go into the bundle.
        arguments.putSerializable("holiday", holiday);
        arguments.putInt("gradient", gradient);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.bottom_sheet_fragment, viewGroup, false);
        // requireArguments throws IllegalStateException when no arguments were set, so the sheet
        // has to be built first with the two-argument constructor.
        holiday = (HolidayDetail) requireArguments().getSerializable("holiday");
        gradientIndex = requireArguments().getInt("gradient");
        headingView = view.findViewById(R.id.bottom_dialog_heading);
        detailView = view.findViewById(R.id.bottom_dialog_f_detail);
        mainLayout = view.findViewById(R.id.bottomsheet_main_heading);
        // Both texts come straight from the holiday, which must be non-null here.
        headingView.setText(holiday.shortDetail);
        detailView.setText(holiday.fullDetail);
        // Indices 0 to 11 each select one of twelve drawables, for example 4 selects
        // fifth_gradient; any other value leaves the layout's own background.
        if (gradientIndex == 0) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.first_gradient));
        } else if (gradientIndex == 1) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.second_gradient));
        } else if (gradientIndex == 2) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.third_gradient));
        } else if (gradientIndex == 3) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.fourth_gradient));
        } else if (gradientIndex == 4) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.fifth_gradient));
        } else if (gradientIndex == 5) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.six_gradient));
        } else if (gradientIndex == 6) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.seven_gradient));
        } else if (gradientIndex == 7) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.eight_gradient));
        } else if (gradientIndex == 8) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.nine_gradient));
        } else if (gradientIndex == 9) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.ten_gradient));
        } else if (gradientIndex == 10) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.eleven_gradient));
        } else if (gradientIndex == 11) {
            mainLayout.setBackground(requireContext().getDrawable(R.drawable.twelve_gradient));
        }

        return view;
    }


}
