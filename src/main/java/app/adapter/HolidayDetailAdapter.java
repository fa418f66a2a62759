/*
 * Lists the holidays of one month as rows showing date, weekday and short detail. Tapping a row
 * opens a bottom sheet for that holiday through HolidayDetailClickListener, which reads the
 * adapter's public context and index. HolidayMonthAdapter creates one of these for each month row
 * and hands down its own context and index.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.holiday.HolidayDetail;
import dailydate.time.hindicalendar.R;

import java.util.ArrayList;

public class HolidayDetailAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<HolidayDetail> items;
    /**
     * Handed to the bottom sheet along with the holiday when a row is tapped.
     */
    public int index;
    
    public HolidayDetailAdapter(Context context, ArrayList<HolidayDetail> items, int index)
    {
        this.context = context;
        this.items = items;
        this.index = index;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.holiday_detali_cell_item, parent, false);
        return new HolidayDetailViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        HolidayDetailViewHolder holder = (HolidayDetailViewHolder) viewHolder;
        HolidayDetail item = this.items.get(position);
        holder.dateText.setText(item.date);
        holder.dayText.setText(item.weekday);
        holder.detailText.setText(item.shortDetail);
        // Built on each bind so a recycled row opens the holiday it currently holds.
        holder.itemView.setOnClickListener(new HolidayDetailClickListener(this, item));
    }
    
    @Override
    public int getItemCount()
    {
        return this.items.size();
    }
    
    public class HolidayDetailViewHolder extends RecyclerView.ViewHolder
    {
        public TextView dateText;
        public TextView dayText;
        public TextView detailText;
        
        public HolidayDetailViewHolder(View v)
        {
            super(v);
            this.dateText = v.findViewById(R.id.date_holiday);
            this.dayText = v.findViewById(R.id.holiday_day);
            // These ids must exist in the holiday row layout, or findViewById returns null and
            // binding throws a NullPointerException.
            this.detailText = v.findViewById(R.id.holiday_s_detail);
        }
    }
}
