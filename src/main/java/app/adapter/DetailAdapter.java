/*
 * Shows a list of DayDetails rows in a RecyclerView, filling each row's date, day and detail text,
 * and makes each row open the full detail screen through DetailItemClickListener. The context and
 * index stay public because that listener reads both when a row is tapped.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.holiday.DayDetails;
import dailydate.time.hindicalendar.R;

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter
{
    public Context context;
    public ArrayList<DayDetails> items;
    /**
     * Passed on unchanged to the detail screen as its gradient index when a row is tapped.
     */
    public int index;
    
    public DetailAdapter(Context context, ArrayList<DayDetails> items, int index)
    {
        this.context = context;
        this.items = items;
        this.index = index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself, but the parent is still
        // passed so the layout's params apply.
        View view = inflater.inflate(R.layout.detail_cell_item, parent, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        DetailViewHolder holder = (DetailViewHolder) viewHolder;
        DayDetails item = this.items.get(position);
        holder.dateText.setText(item.date);
        holder.dayText.setText(item.day);
        holder.detailText.setText(item.detail);

        // A new listener is made on each bind, so a recycled row opens the item now bound to it
        // and not the one it first showed.
        holder.itemView.setOnClickListener(new DetailItemClickListener(this, item));
    }

    @Override
    public int getItemCount()
    {
        return this.items.size();
    }
    
    public class DetailViewHolder extends RecyclerView.ViewHolder
    {
        public TextView dateText;
        public TextView dayText;
        public TextView detailText;
        
        public DetailViewHolder(View v)
        {
            super(v);
            this.dateText = v.findViewById(R.id.detail_date);
            this.dayText = v.findViewById(R.id.detail_day);
            this.detailText = v.findViewById(R.id.detail_text);
        }
    }
}
