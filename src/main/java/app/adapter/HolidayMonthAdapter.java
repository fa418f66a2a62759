/*
 * Renders the holiday list as one row per month, each holding the month's name and a nested
 * vertical RecyclerView of that month's holidays. The nested list's layout manager is set once,
 * when the holder is built. A new HolidayDetailAdapter is attached on each bind, so a recycled row
 * switches to the month now at its position. The context and index are passed down unchanged to
 * every nested adapter.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.holiday.MonthHolidays;
import dailydate.time.hindicalendar.R;

import java.util.ArrayList;

public class HolidayMonthAdapter extends RecyclerView.Adapter
{
    public ArrayList<MonthHolidays> months;
    public Context context;
    public int index;
    
    public HolidayMonthAdapter(Context context, ArrayList<MonthHolidays> months, int index)
    {
        this.months = months;
        this.context = context;
        this.index = index;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.holiday_cell_item, parent, false);
        return new HolidayMonthViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        HolidayMonthViewHolder holder = (HolidayMonthViewHolder) viewHolder;
        MonthHolidays item = this.months.get(position);
        holder.monthName.setText(item.monthName);
        // Each bind replaces the nested adapter, so scrolling back to a month rebuilds its inner
        // list from item.holidays.
        HolidayDetailAdapter dAdapter = new HolidayDetailAdapter(this.context, item.holidays, this.index);
        holder.holidayAdapter = dAdapter;
        holder.detailList.setAdapter(dAdapter);
    }
    
    @Override
    public int getItemCount()
    {
        return this.months.size();
    }
    
    public class HolidayMonthViewHolder extends RecyclerView.ViewHolder
    {
        public TextView monthName;
        public RecyclerView detailList;
        /**
         * Keeps a reference to the adapter last attached to detailList.
         */
        public HolidayDetailAdapter holidayAdapter;
        
        public HolidayMonthViewHolder(View v)
        {
            super(v);
            this.monthName = v.findViewById(R.id.holiday_month_name);
            this.detailList = v.findViewById(R.id.holiday_detail_rv);
            this.detailList.setHasFixedSize(true);
            // The holder is an inner class, so it can read the outer adapter's context for its
            // layout manager.
            LinearLayoutManager layoutManager = new LinearLayoutManager(HolidayMonthAdapter.this.context);
            this.detailList.setLayoutManager(layoutManager);
        }
    }
}
