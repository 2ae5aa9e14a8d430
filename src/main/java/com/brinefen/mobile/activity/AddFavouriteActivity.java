/*
 * Lets the user pick a location, either by drilling down a browse list or by typing into a search
 * box, then saves it as a favourite and returns it to the caller. One list view swaps between the
 * favourite adapter and the search adapter depending on whether the search text is empty. The
 * searching flag records which adapter is active, so item clicks and back presses go to the right
 * one. Both a search click and the favourite adapter's callback end in addFavourite, which either
 * shows a toast or saves the location, returns it in a result intent and finishes.
 */
package com.brinefen.mobile.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brinefen.mobile.adapter.FavouriteAdapter;
import com.brinefen.mobile.adapter.SearchAdapter;
import com.brinefen.mobile.db.WeatherLocation;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.db.dao.FavouriteDao;
import utils.AppLog;
import com.brinefen.mobile.weather.R;

/******************************************************************* 
 * Activity which lets the user browse or search locations
 * and add one of them as favourite
 *
 *******************************************************************/
public class AddFavouriteActivity extends BaseActivity {

	Bundle savedState;
	Context context;
	
	Intent intent;
	
	EditText searchBox;
	ImageView searchBoxCancel;
	ListView searchListView;

	TextView doneAdding;
	
	
	Boolean ignored = false;
	
	/**
	 * True while the list shows the search adapter; only the text watcher sets it, and item clicks
	 * and back presses read it.
	 */
	boolean searching;
	FavouriteAdapter favouriteAdapter;
	SearchAdapter searchAdapter;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		context = this;
		savedState = savedInstanceState;
		intent = getIntent();

		// Clears any pending action held by the application object before this screen builds its
		// views.
		app.setPendingAction(null);
		searching = false;
		
		setContentView(R.layout.activity_add_favourite);
		setHeaderText("");
		
		searchBox = (EditText) findViewById(R.id.SearchBox);
		searchBoxCancel = (ImageView) findViewById(R.id.SearchBoxCancel);
		
		doneAdding = (TextView) findViewById(R.id.doneAdding);
		doneAdding.setVisibility(View.GONE);
		
		searchListView = (ListView) findViewById(R.id.SearchListView);
		searchAdapter = new SearchAdapter(context, R.layout.li_add_favourite_search, false);
		
		// Additions made from inside the favourite adapter's rows come back through this callback
		// and reach the same addFavourite path as search clicks.
		favouriteAdapter = new FavouriteAdapter(context, R.layout.li_add_favourite_search, this);
		favouriteAdapter.setCallback(new FavouriteAdapter.Callback() {
			
			@Override
			public void onItemAdded(String id) 
			{
				addFavourite(id);
			}
		});
		// Starts in browse mode, matching searching = false above.
		searchListView.setAdapter(favouriteAdapter);
		
  		searchBox.addTextChangedListener(new TextWatcher() {

	        public void onTextChanged(CharSequence s, int start, int before, int count) {}
	        
	        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
	
	        public void afterTextChanged(Editable s) 
	        {
	        	AppLog.debug("Exitable","Editable text changed");
	        	// Empty text returns to browse mode with a centred, cancel-less box; any other
	        	// text, e.g. "ab", shows the search adapter filtered by "ab".
	        	if (s.toString().equals(""))
				{
					searchListView.setAdapter(favouriteAdapter);
					searching = false;
					searchBox.setGravity(Gravity.CENTER);
					searchBoxCancel.setVisibility(View.INVISIBLE);
				} else {
					searchListView.setAdapter(searchAdapter);
					filterSearch(s.toString());
					searching = true;
					searchBoxCancel.setVisibility(View.VISIBLE);
				} 

	        }
	    }); 
		
		
		searchBox.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) 
			{
				if (hasFocus)
				{
					// Only focus gain changes gravity; the centred gravity comes back only when
					// the text becomes empty again.
					searchBox.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
				}
			}
		});
		
		searchBoxCancel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				// Emptying the text fires the text watcher, which switches back to browse mode
				// before focus is dropped and the keyboard hidden.
				searchBox.setText("");
				searchBox.clearFocus();
				InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0); 

			}
		});
		
		
		
		searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long idd) 
			{
				// In search mode a tap adds the tapped location at once; in browse mode it selects
				// the item in the favourite adapter and the header follows the adapter's new
				// state.
				if (searching)
				{
					ApplicationBrinefen.getInstance();
					String id = searchAdapter.getLocationId(position);
					addFavourite(id);
				} else {
					favouriteAdapter.selectItem(position);
					updateHeaderForState();		
				}
			}

			
		});
	
		initHeader();
		initNavigation();
		
		ApplicationBrinefen.trackScreen("BrowseSkiResortsPage");
	}
	
	
	/*******************************************************************
	 * 
	 * adds a favourite to the database
	 * 
	 * @param stringId
	 *******************************************************************/
	private void addFavourite(String stringId)
	{
		
		// An existing favourite only produces a toast naming it; the activity stays open.
		if (FavouriteDao.isFavourite(DatabaseProvider.getDaoSession(),stringId))
		{
			Toast.makeText(this,getString(R.string.favorite_already_added, FavouriteDao.getLocation(DatabaseProvider.getDaoSession(), stringId).getName()), Toast.LENGTH_SHORT).show();

		} else {
		
			// The flag is saved before onFavouritesChanged so listeners see the new favourite.
			FavouriteDao.setFavourite(DatabaseProvider.getDaoSession(),stringId, true);
			onFavouritesChanged();
			
			// The location is loaded after saving so that its name and region can go into the
			// result.
			WeatherLocation w = FavouriteDao.getLocation(DatabaseProvider.getDaoSession(),stringId);
			
			Intent intent = new Intent();
			intent.putExtra("SOME_ID", stringId);
			intent.putExtra("item_name", w.getName());
			intent.putExtra("ID_REGION", w.getID_Region());
			// The caller has to match result code 1122 and the extras SOME_ID, item_name and
			// ID_REGION.
			setResult(1122, intent);
			finish();

			
		}
		
	}
	
	public void updateHeaderForState()
	{
		// States 2 and 3 both show the adapter's title; any other state passes "", which
		// setHeaderText turns into the default resorts label.
		int state = favouriteAdapter.getState();
		if (state == 2)
		{
			setHeaderText(favouriteAdapter.getTitle());
			
		} else if (state == 3) {
			setHeaderText(favouriteAdapter.getTitle());
		} else {
			setHeaderText("");
		}
	}
	
	
	public void setHeaderText(String tmpString)
	{
		TextView headerText = (TextView) findViewById(R.id.HeaderText);

		if (headerText != null){
			
			// Null and empty text both show the lblResorts label.
			if (tmpString == null) tmpString = "";
			
			if (tmpString.equals(""))
			{
				headerText.setText(getString(R.string.lblResorts));
			} else {
				
				headerText.setText(tmpString);
			}
		}
	}
	
	
	public void filterSearch(String value)
	{
		searchAdapter.setFilter(value);
		
		// The list is redrawn only after the adapter has been notified of the new filter.
		searchAdapter.notifyDataSetChanged();

	}

	
	@Override
	public void onBackPressed()
	{
		
		// When browsing, state 2 clears the selected region and state 3 the selected location,
		// each taking the press. State 1 only refreshes the header and then falls through to close
		// the screen. When searching, back closes at once.
		if (!searching)
		{
			// not searching mode
			if (favouriteAdapter.getState() == 1)
			{
				updateHeaderForState();
			} else if (favouriteAdapter.getState() == 2) {
				// go back one level
				favouriteAdapter.setSelectedRegion(null);
				updateHeaderForState();
				return;
			} else if (favouriteAdapter.getState() == 3) {
				// go back one level
				favouriteAdapter.setSelectedLocation(null);
				updateHeaderForState();
				return;
			}
		}
		
		// Closing plays the slide-out animation and starts a full sync.
		super.onBackPressed();
		overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
		ApplicationBrinefen.getInstance().startSync(ApplicationBrinefen.SYNC_ALL, null, false);
	}

  }
