/*
 * Uses the same two-level layout as HolidayMonthAdapter, but for DayDetails. Each month row shows
 * a heading and a nested vertical list bound to a DetailAdapter over that month's dayDetails, and
 * those rows open the full detail screen. The nested layout manager is set once per holder. A
 * fresh DetailAdapter is attached on every bind, with the context and index passed down unchanged.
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

public class InfoAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<MonthHolidays> months;
    public int index;
    
    public InfoAdapter(Context context, ArrayList<MonthHolidays> months, int index)
    {
        this.context = context;
        this.months = months;
        this.index = index;
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int positon)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.info_cell_layout, parent, false);
        return new InfoViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        InfoViewHolder holder = (InfoViewHolder) viewHolder;
        holder.headingText.setText(this.months.get(position).monthName);
        // Replacing the adapter on every bind stops a recycled row from still showing the previous
        // month's days.
        DetailAdapter dAdapter = new DetailAdapter(this.context, this.months.get(position).dayDetails, this.index);
        holder.detailAdapter = dAdapter;
        holder.detailList.setAdapter(dAdapter);
    }
    
    @Override
    public int getItemCount()
    {
        return this.months.size();
    }
    
    public class InfoViewHolder extends RecyclerView.ViewHolder
    {
        public TextView headingText;
        public RecyclerView detailList;
        
        public DetailAdapter detailAdapter;
        
        public InfoViewHolder(View v)
        {
            super(v);
            this.headingText = v.findViewById(R.id.heading_text_cell);
            this.detailList = v.findViewById(R.id.detail_rv);
            // setHasFixedSize tells the nested list that its own size does not depend on its
            // content, so adapter changes need not relayout it fully.
            this.detailList.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(InfoAdapter.this.context);
            this.detailList.setLayoutManager(layoutManager);
        }
    }
}
