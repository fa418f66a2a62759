/*
 * Saved view state that carries, besides the parent's state, a map from string keys to Bundles.
 * writeToParcel writes the super state, the entry count, the keys and then the Bundles, and the
 * parcel constructor reads them back in that same order. Any change to one side must be mirrored
 * in the other. CREATOR rebuilds instances with or without a class loader.
 */
package widget.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

/**
 * Saved state that also persists a map of named {@link Bundle}s.
 */
public class ExtendableSavedState extends AbsSavedState
{
    /** Map containing the persisted state. */
    public final SimpleArrayMap<String, Bundle> states;
    
    /**
     * Constructs a new saved state from a {@link Parcel}.
     *
     * @param source Parcel to source state from.
     * @param loader ClassLoader used to retrieve parcelable class instances.
     */
    public ExtendableSavedState(Parcel source, ClassLoader loader)
    {
        super(source, loader);
        
        // The count is read first because it sizes both arrays; for example, 2 entries give two
        // keys and two Bundles.
        final int size = source.readInt();
        final String[] keys = new String[size];
        source.readStringArray(keys);
        final Bundle[] values = new Bundle[size];
        // readStringArray and readTypedArray fill arrays of a preset length, so the sizes written
        // and read must agree.
        source.readTypedArray(values, Bundle.CREATOR);
        
        this.states = new SimpleArrayMap<>(size);
        // Keys pair with values by position, and if a key repeats, put keeps the later Bundle.
        for(int i = 0; i < size; ++i)
            this.states.put(keys[i], values[i]);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The super state goes first because AbsSavedState's parcel constructor reads it before
        // this class reads the count.
        dest.writeParcelable(getSuperState(), flags);
        
        final int size = this.states.size();
        dest.writeInt(size);
        final String[] keys = new String[size];
        final Bundle[] values = new Bundle[size];
        for(int i = 0; i < size; ++i)
        {
            keys[i] = this.states.keyAt(i);
            values[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        // An empty map writes a count of 0 and two empty arrays, which read back as an empty map.
        dest.writeTypedArray(values, 0);
    }
    
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder();
        sb.append("ExtendableSavedState");
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" states=");
        sb.append(this.states);
        sb.append('}');
        return sb.toString();
    }
    
    /** Creator class used for parcel deserializations. */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>()
    {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source)
        {
            // When no class loader is given, null is passed through to the constructor.
            return new ExtendableSavedState(source, null);
        }
        
        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader)
        {
            return new ExtendableSavedState(source, loader);
        }
        
        @Override
        public ExtendableSavedState[] newArray(int size)
        {
            return new ExtendableSavedState[size];
        }
    };
}
