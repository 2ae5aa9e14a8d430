/*
 * Side menu that shares one ListView between the fixed menu entries and search results, switching
 * adapters based on the search box text. Each text change goes through search, which sets
 * searchMode, so clearing the box in code also returns the list to the menu. A tap on an item
 * first notifies the host's MenuItemListener and then, in menu mode, opens the matching screen,
 * gating some entries behind the upgrade screen for free users. In search mode the tap instead
 * adds a favourite or opens its detail view. onAttach requires the host to implement
 * MenuItemListener, onCreateView casts the host to BaseActivity, and onResume rebuilds the
 * adapters.
 */
package com.brinefen.mobile.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.brinefen.mobile.adapter.MenuAdapter;
import com.brinefen.mobile.adapter.SearchAdapter;
import com.brinefen.mobile.activity.AddFavouriteActivity;
import com.brinefen.mobile.activity.ApplicationBrinefen;
import com.brinefen.mobile.activity.BaseActivity;
import com.brinefen.mobile.activity.FavouritesActivity;
import com.brinefen.mobile.activity.IncaDetailActivity;
import com.brinefen.mobile.activity.SettingsOverviewActivity;
import com.brinefen.mobile.activity.SnowAnalysisActivity;
import com.brinefen.mobile.activity.SnowAnalysisRegionActivity;
import com.brinefen.mobile.activity.WeatherDetailActivity;
import com.brinefen.mobile.activity.WeatherforecastRegionActivity;
import com.brinefen.mobile.navigation.ActivityNavigator;
import com.brinefen.mobile.db.DaoSession;
import com.brinefen.mobile.db.dao.DatabaseProvider;
import com.brinefen.mobile.db.dao.FavouriteDao;
import com.brinefen.mobile.util.AppLog;
import com.brinefen.mobile.util.BitmapCache;
import com.brinefen.mobile.weather.R;

@SuppressWarnings("deprecation")
public class FragmentMenu extends Fragment {
    
    /**
     * The host receives the tapped list position before the fragment performs its own navigation.
     */
    public interface MenuItemListener {
        public void onMenuItemSelected(int position);
    }

    EditText searchBox;
    ListView menuList;
    
    SearchAdapter searchAdapter;
    MenuAdapter menuAdapter;
    
    // 1 = menu entries, 2 = search results
    int searchMode;

    ImageView logoImage;
    ImageView winterImage;
	ImageView searchCancelIcon;
	
	TextView browseText;
	
	ApplicationBrinefen application;
	


    DaoSession database;
    
    MenuItemListener menuListener;
    
    BaseActivity activity;
    
    /**
     * Kept so that a selection set before the view exists can be applied once menuAdapter is
     * created.
     */
    int selectedMenuItem = 0;
    
    /**
     * Holds the last text passed to search; it is cleared after a search result is chosen.
     */
    String searchText = "";

	@Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.menu_fragment, container, false);    
        // Every newly built view starts in menu mode, whatever it showed before.
        searchMode = 1;
        
        this.application = ApplicationBrinefen.getInstance();
        this.database = application.getDatabaseProvider().getSession();
        
        // The host must be a BaseActivity; later code calls reloadData on it.
        this.activity = (BaseActivity) getActivity();
        this.menuList = (ListView) view.findViewById(R.id.MenuList);
        this.searchBox = (EditText) view.findViewById(R.id.search_box);  
        this.searchCancelIcon = (ImageView) view.findViewById(R.id.SearchBoxCancel);
        this.browseText = (TextView) view.findViewById(R.id.search_browse);
        this.logoImage = (ImageView) view.findViewById(R.id.sidebar_brinefen_logo);
        this.winterImage = (ImageView) view.findViewById(R.id.sidebar_brinefen_image);
        
        // Label images
        searchCancelIcon.setImageBitmap(BitmapCache.getInstance().loadBitmap(activity, R.drawable.icon_cancel_edit));
        logoImage.setImageBitmap(BitmapCache.getInstance().loadBitmap(activity, R.drawable.menu_brinefen_logo));


        // Free users see the lite image and paying users see the pro image.
        if(ApplicationBrinefen.isFreeUser()) {
            winterImage.setImageBitmap(BitmapCache.getInstance().loadBitmap(activity, R.drawable.menu_winter_lite));
        } else {
            winterImage.setImageBitmap(BitmapCache.getInstance().loadBitmap(activity, R.drawable.menu_winter_pro));
        }
        
        // With an empty box this label opens AddFavouriteActivity (request 1122); with text in the
        // box it clears the search and refreshes whichever screen is showing.
        browseText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Add location
				if(searchBox.getText().toString().equals("")) {
					
			    	Intent i = new Intent(application, AddFavouriteActivity.class);
		        	FragmentMenu.this.startActivityForResult(i, 1122);
		        	getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
		        
				} 
				// Search icon
				else{
					// Clear search box
					searchBox.setText("");
                    // Setting the text to "" has already run search("") through the text watcher,
                    // switching the list back to menu mode.
                    searchBox.clearFocus();
                    
                    InputMethodManager imm = (InputMethodManager)application.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
                    
                    Activity activity = getActivity();
                    AppLog.log("Activity", "Activity class " + activity.getClass().toString());
                    
                    // Disable edit mode of FavouritesActivity
					if(activity.getClass() == FavouritesActivity.class) {
						((FavouritesActivity)activity).setEditMode(false);
						((FavouritesActivity)activity).refreshList();
					}
					
					// Reopens the detail view with the id, name and region stored as tags on the
					// tapped view, passing all favourites, and then closes the current detail
					// screen.
					if(activity.getClass() == WeatherDetailActivity.class) {
						final WeatherDetailActivity activity2 = (WeatherDetailActivity) activity;
						String entryId = (String)v.getTag(R.id.TAG_ID);
						String nextName = (String)v.getTag(R.id.TAG_NAME);
						Long regionId = (Long)v.getTag(R.id.TAG_ID_REGION);
						
						ActivityNavigator.openWeatherDetail(FragmentMenu.this.getActivity(), entryId, nextName, FavouriteDao.getAll(DatabaseProvider.getSession()), regionId, nextName);
						activity2.finish();
					}
					
					
				}
			}
		});
        

        // Clearing the text here also goes through the watcher, so the cancel icon hides itself
        // and the menu returns.
        searchCancelIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Clear search box
				searchBox.setText("");
			    searchBox.clearFocus();
			    
			    InputMethodManager imm = (InputMethodManager)application.getSystemService(Context.INPUT_METHOD_SERVICE);
			    imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
			} 
        });



        // Add text changed listener
		searchBox.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {						
		    }

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
	
			// Programmatic setText calls also arrive here, so every clear of the box switches the
			// list mode.
			public void afterTextChanged(Editable s) {
				AppLog.log("Text changed", "Text changed " + s.length());
				search(s.toString());
			}
	    });
	
		// Add focus change listener
		searchBox.setOnFocusChangeListener(new OnFocusChangeListener() {
	
			// Losing focus always hides the soft keyboard.
			public void onFocusChange (View v, boolean hasFocus) {
					if(!hasFocus) {						
						InputMethodManager imm = (InputMethodManager)application.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(searchBox.getWindowToken(), 0);
				 
					}
			}
		});
	
		/**
		 * click listener for edittext
		 */
		searchBox.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				searchBox.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
	        }
	    });

        menuAdapter = new MenuAdapter(getActivity());
        
        searchAdapter = new SearchAdapter(application.getApplicationContext(), null, false);
        
        // Applied before setAdapter so the stored selection reaches the new adapter.
        setSelectedMenuItem(selectedMenuItem);
        menuList.setAdapter(menuAdapter);
        menuList.setFocusableInTouchMode(false);
        
        // Captured once when the view is created, so the click handler compares against this
        // activity and not a later one.
        final Activity currentActivity = getActivity();

        // Add on item clicked listener to menu list
        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	
        	@Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position,long id) {
        		// Notify activity
        		menuListener.onMenuItemSelected(position);

                 arg1.setSelected(true);
                 AppLog.log("Clicked on item", "Clicked on item: " + position);
                 
                 // Create intent
                 Intent intent;
                 // On one click -> open activity
                 if(searchMode == 1) {  
                 	 
                	 // Menu positions 0 to 5 are fixed screens; any higher position is a favourite
                	 // location.
                	 switch(position) {
                	 
	                 	// Favourites
                	 	case 0:
		                	intent = new Intent(application, FavouritesActivity.class);
		                	intent.putExtra("MENU_ITEM_SELECTED", position);
		                	FragmentMenu.this.startActivity(intent);
		                	break;
		                // Snow
	                 	case 1:
	                 		// Without a saved snow region the user first picks one in
	                 		// SnowAnalysisRegionActivity.
	                 		if(ApplicationBrinefen.getInstance().getPreferenceString("inca_snow_active_region").equals(""))  {
	                 			intent = new Intent(application, SnowAnalysisRegionActivity.class);
	                 		} else {
	                 			intent = new Intent(application, SnowAnalysisActivity.class);
	                 			intent.putExtra("MENU_ITEM_SELECTED", position);
	                 		}
	                 		
	                 		// The current screen is closed 500 ms later, after the new one has
	                 		// started, unless it is the favourites screen.
	                 		finishCurrentActivity();
	                 		intent.putExtra("MENU_ITEM_SELECTED", position);
	                 		FragmentMenu.this.startActivityForResult(intent, 100);
	                 		break;

	                 	// Inca
	                 	case 2:
	                 		// Free users only see the upgrade screen; the return skips the slide
	                 		// transition at the end of the handler.
	                 		if(ApplicationBrinefen.isFreeUser()) {
		                 		ApplicationBrinefen.trackEvent("Pro teaser", "Menu item - inca", null, null);
	                 			ActivityNavigator.showUpgrade(currentActivity);
	                 		 	return;
	                 		}
	                 			
	                 		intent = new Intent(application, IncaDetailActivity.class);		                	
		                	FragmentMenu.this.startActivity(intent);
		                	break;
		                	
		                // Weather austria	
	                 	case 3:
	                 		if(ApplicationBrinefen.isFreeUser()) {
		                 		ApplicationBrinefen.trackEvent("Pro teaser", "Menu item - weather austria", null, null);
	                 			ActivityNavigator.showUpgrade(currentActivity);
	                 		 	return;
	                 		}
	                 		
	                 		intent = new Intent(application, WeatherforecastRegionActivity.class);
		                	intent.putExtra("MENU_ITEM_SELECTED", position);
		                	FragmentMenu.this.startActivity(intent);
		                	break;
		                
	                 	case 4:
	                 		intent = new Intent(application, SettingsOverviewActivity.class);
		                	
		                	FragmentMenu.this.startActivity(intent);
		                	break;		                	
		                
		                // Upgrade to pro
	                 	case 5:
	                 		// Paying users get no action here, but the slide transition below
	                 		// still runs.
	                 		if(ApplicationBrinefen.isFreeUser()) {
		                 		ApplicationBrinefen.trackEvent("Pro teaser", "Menu item - upgrade direct link", null, null);
		                 		ActivityNavigator.showUpgrade(FragmentMenu.this.activity);
	                 		}
	                 		break;
		                	
		                	
	                 	// Other
	                 	default:
	                 		// Inside a detail screen the pager switches page instead of starting a
	                 		// new activity; getPosition maps the list position to the pager index.
	                 		if(getActivity().getClass().equals(WeatherDetailActivity.class)) {
	                 			
	                 			int positionPager = menuAdapter.getPosition(position);	                 			
	                 			((WeatherDetailActivity)getActivity()).selectPage(positionPager, false, true);
	                 			
	                 		 } else {	                 			 
			                	intent = new Intent(application, WeatherDetailActivity.class);	
			                	
			                	// Currently already in a detail activity?
			                	if(currentActivity.getClass() == WeatherDetailActivity.class) {
			                		intent = new Intent(application, WeatherDetailActivity.class);
			                	}
			                	
			                	// The detail screen receives the resort id, name and pager
			                	// position for this entry.
			                	intent.putExtra("SOME_ID", menuAdapter.getResortId(position));
			                	intent.putExtra("item_name", menuAdapter.getName(position));
			                	intent.putExtra("POSITION", menuAdapter.getPosition(position));
			                	FragmentMenu.this.startActivity(intent);
	                 		 }
	                 		
	                     	break;	
	                 	}
	                 	
                } 
                // Search results
                else {
                	
                	// An existing favourite only shows a toast, and the return leaves the search
                	// text in place.
                	if(FavouriteDao.isFavourite(DatabaseProvider.getSession(),searchAdapter.getResortId(position))) {
                		Toast.makeText(getContext(), getString(R.string.favorite_already_added, searchAdapter.getName(position)), Toast.LENGTH_SHORT).show();
                		return;
                	} else {	
	                	// From a detail screen the result opens as a new detail view with all
	                	// favourites, and the current one closes.
	                	if(activity.getClass() == WeatherDetailActivity.class) {
	                		ActivityNavigator.openWeatherDetail(getActivity(), searchAdapter.getResortId(position), searchAdapter.getName(position), FavouriteDao.getAll(DatabaseProvider.getSession()) , searchAdapter.getRegionId(position), searchAdapter.getName(position));
	                		activity.finish();
	                	} 
	                	// Add favourite
	                	else {	
	                		// After adding, the stored sync time moves back by 86400, e.g.
	                		// "500000" becomes "413600"; an empty or missing value is left alone.
	                		FavouriteDao.addFavourite(DatabaseProvider.getSession(), searchAdapter.getResortId(position));
	                		String lastSyncTimeStamp = ApplicationBrinefen.getInstance().getPreferenceString("lastSyncTimestamp");
	                		if(lastSyncTimeStamp != null && !lastSyncTimeStamp.equals("")) {
	                			// Move the last sync back by one day to force a new sync
	                			Long lastSyncTimeStamp2 = Long.parseLong(lastSyncTimeStamp) - 86400L;
	                			ApplicationBrinefen.getInstance().putStringPreference("lastSyncTimestamp", ""+lastSyncTimeStamp2);
	                		}
	                		// The host reloads its data so the new favourite appears.
	                		activity.reloadData();
	                	}
	                	
	                	// Clear search box
						searchBox.setText("");
						searchText = "";
					    searchBox.clearFocus();
					    
				    
			            // Re-init search adapter
			            searchAdapter.setFilter(searchText);
			            
			            searchAdapter.notifyDataSetChanged();
                	}
	
                }
                 
                // Every path that does not return earlier ends with the slide-in transition.
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);             

            }  
        });
        
        return view;
    }
    
    
    /**
     * An empty text restores the menu adapter and shows the browse label with the cancel icon
     * hidden; any other text filters the search adapter, puts it in the list, hides the label and
     * shows the cancel icon.
     */
    private void search(String text) {
		AppLog.log("Searching", "Searching for " + text);
	
		searchText = text;
		
		if(text.equals("")) {
			searchMode = 1;
			
			menuList.setAdapter(menuAdapter);
			// The menu adapter is cleared and then notified each time the list returns to menu
			// mode.
			menuAdapter.clear();
			menuAdapter.notifyDataSetChanged();
			
			browseText.setText(getString(R.string.allResorts));
			browseText.setVisibility(View.VISIBLE);
			searchCancelIcon.setVisibility(View.GONE);
		} else {
			searchMode = 2;
			
			searchAdapter.setFilter(text); 
			menuList.setAdapter(searchAdapter);
			searchAdapter.notifyDataSetChanged();
	
			// The label text changes but stays hidden while search results are shown.
			browseText.setText(getString(R.string.lblDoneSmall));
			browseText.setVisibility(View.GONE);
			searchCancelIcon.setVisibility(View.VISIBLE);
		}
    }
    
    /**
     * A null position is stored as 0, but the adapter receives the argument unchanged, and only
     * after onCreateView has created it.
     */
    public void setSelectedMenuItem(Integer position) {
        this.selectedMenuItem = (position != null) ? position : 0;
        if(this.menuAdapter != null) {
            this.menuAdapter.setSelected(position);
        }
    }
    
    /**
     * Does nothing until onCreateView has created the menu adapter.
     */
    public void setFilter(String filter) {
        if(menuAdapter != null) {
            menuAdapter.setFilter(filter);
        }
    }
    
    /**
     * Free users get 7 menu items and everyone else gets 6.
     */
    public int getMenuItemCount() {
    	return ApplicationBrinefen.isFreeUser() ? 7 : 6;
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // A host without MenuItemListener fails at attach time with its own name in the
            // message.
            menuListener = (MenuItemListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
        }
    }
    
    /**
     * Both adapter checks allow a call before onCreateView, but menuList is used without a check,
     * so this needs the view to exist.
     */
    public void refresh() {
       if(searchAdapter != null) {
          searchAdapter.notifyDataSetChanged();
        } 
        if(menuAdapter != null) {
        	menuAdapter.clear();
            menuAdapter.notifyDataSetChanged();
        }
       
        menuList.invalidate();
    }
    
    @Override
    public void onResume() {
        AppLog.log("Fragment", "Fragment (Menu) onResume()");
        // Runs on every resume so favourites added elsewhere appear in the menu.
        refresh();
        
        super.onResume();
    }
    
    /**
     * The activity is looked up again when the delayed task runs because the fragment may have
     * been detached by then; FavouritesActivity is never finished this way.
     */
    private void finishCurrentActivity() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    Activity activity = getActivity();
                    
                    if(activity != null && activity.getClass() != FavouritesActivity.class) {
                        getActivity().finish();
                    }
            }
        }, 500L);
    }
}
