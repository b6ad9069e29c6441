package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import today.pip3dphotocollage.PIPClassiceffectActivity;
import today.pip3dphotocollage.R;

/**
 * Grid of ten classic templates; a tap opens the editor with the tapped index in
 * AdManager.selectedIndex.
 */
public class ClassicFragment extends Fragment {
    /**
     * Grid position equals the index into this array, which the editor receives.
     */
    int[] postImages = {R.drawable.clspost1, R.drawable.clspost2,
            R.drawable.clspost3, R.drawable.clspost4, R.drawable.clspost5,
            R.drawable.clspost6, R.drawable.clspost7, R.drawable.clspost8,
            R.drawable.clspost9, R.drawable.clspost10};
    /**
     * Every tap opens this one editor; only selectedIndex changes.
     */
    Class<?> editor = PIPClassiceffectActivity.class;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        // false: the fragment manager attaches the view to container itself.
        View view = inflater.inflate(R.layout.fragment_page, container, false);
        GridView grid = view.findViewById(R.id.gridView);
        // Cells follow the order of postImages, so position and array index stay equal as long as
        // the adapter is built from this array.
        grid.setAdapter(new DrawableGridAdapter(getActivity(), postImages));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before startActivity so the launched editor reads the current choice.
                AdManager.selectedIndex = position;
                // selectedIndex is static, so the editor sees the latest tap from any grid.
                startActivity(new Intent(getActivity(), editor));
            }
        });
        return view;
    }
}
