/*
 * Offers the paid version through in-app billing and shows whether the user already holds a
 * permanent or subscription product, building on BillingBaseActivity. The override a(c_2) loads
 * the permanent and subscription SKU lists and queries inventory; the override a(c_2, d_2) passes
 * the inventory to SubscriptionChecker, and its result sets the status text and the price button.
 * Tapping the price area or the market icon launches a purchase for purchasedSku. The override
 * a(c_2, e_2) then either queries inventory again or reports failure. purchaseStarted links these
 * steps: after a successful purchase callback, a later status with a valid subscription ends the
 * screen with RESULT_OK.
 */
package com.brinefen.mobile.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a.b.a.b.b_2;
import com.a.b.a.b.c_2;
import com.a.b.a.b.d_2;
import com.a.b.a.b.e_2;
import com.brinefen.mobile.billing.SubscriptionChecker;
import com.brinefen.mobile.billing.SubscriptionStatus;
import com.brinefen.mobile.callback.SubscriptionListener;
import com.brinefen.mobile.common.DebugLog;
import utils.AppLog;
import com.brinefen.mobile.weather.R;
import com.devspark.robototextview.widget.RobotoTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UpgradeToProActivity extends BillingBaseActivity {
	
    Context appContext;
    ApplicationBrinefen app;
    Activity activity;
    
    TextView subscriptionStatus;
    ImageView marketIcon;
    RelativeLayout marketIconWrapper;
    RelativeLayout priceContainer;
    TextView priceTag;
    View priceProgressBar;
    
	
	com.a.b.a.a_2 billingManager;

	/**
	 * Both SKU lists are filled by loadSkus and must be set before queryInventory passes them on
	 * or findOwnedSku iterates subscriptionSkus.
	 */
	List<String> subscriptionSkus;
	
	/**
	 * Empty until findOwnedSku assigns it; every click handler ignores taps while it is empty.
	 */
	String purchasedSku = "";
	
	/**
	 * Becomes true only in the purchase callback when result.b() is true, which lets the next
	 * status check finish the screen.
	 */
	boolean purchaseStarted = false;
	
	List<String> permanentSkus;

    
    
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        appContext = getApplicationContext();
        app = (ApplicationBrinefen) getApplication();
        app.setCurrentActivity(null);
        
        // Asks the window to lay out as if fullscreen, with a stable layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        	getWindow().getDecorView().setSystemUiVisibility(
        			View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        
        setContentView(R.layout.activity_popup_upgrade_pro);

        RobotoTextView headerText = (RobotoTextView) findViewById(R.id.HeaderText);
        View headerMenu = findViewById(R.id.HeaderMenuIcon);

        headerText.setText(getString(R.string.lblUpgradeToProLongerCallToAction));
        headerMenu.setVisibility(View.GONE);
        ApplicationBrinefen.trackScreen("ProVersionTeaserPage");
        initViews();
    }


    @Override
	public void a(c_2 result) {
    	super.a(result);
    	// loadSkus must come first, because queryInventory passes both lists to iabHelper.
    	loadSkus();
        queryInventory();
    }
    
    protected void loadSkus() {
    	permanentSkus = new ArrayList<String>(Arrays.asList(com.a.b.a.a.a_2.a));
    	subscriptionSkus = new ArrayList<String>(Arrays.asList(com.a.b.a.a.a_2.b));
    }
    
    protected void queryInventory() {
    	 // Does nothing while iabHelper is null; the two caught exceptions are only printed, so
    	 // nothing on screen changes when the query cannot start.
    	 if (iabHelper != null) {
    		 try {
    			 logPurchaseStep("mIabHelper.queryInventoryAsync(true, mSkuPermanents, mSkuSubscriptions)");
    			 
    			 iabHelper.a(true, permanentSkus, subscriptionSkus, this);
 	         } catch (b_2.a_2 e) {
 				e.printStackTrace();
 			} catch (IllegalStateException e) {
 				e.printStackTrace();
 			}
    	 }
    }
    
    @Override
	public void a(c_2 result, final d_2 inventory) {
    	super.a(result, inventory);
    	
    	logPurchaseStep("onQueryInventoryFinished");
        // The inventory is checked only when result.c() is false; otherwise the screen is left
        // unchanged.
        if (!result.c()) {
        	SubscriptionChecker subscriptionChecker = new SubscriptionChecker();
			subscriptionChecker.check(permanentSkus, subscriptionSkus, inventory, new SubscriptionListener() {
	        	
	        	@Override
	        	public void onStatusChecked(SubscriptionStatus status) {
	        		logPurchaseStep("purchaseFlowDone");

	        		showSubscriptionStatus(status, inventory);
	        		
	        		// If a successful purchase was started, we'll close the activity on successful
	        		// subscription detection
	        		if ((purchaseStarted) && (status != null) && (status.subscriptionValid)) {
	        			finishWithSuccess();
	        		}
	        	}
    	    });        
        }
    	
    }
    
    protected void showSubscriptionStatus(SubscriptionStatus status, d_2 inventory) {

    	// With a null inventory nothing changes. A null status shows the upgrade button for
    	// purchasedSku. A permanent status shows the forever text and hides the market icon. A
    	// valid subscription shows either the auto-renew text with the price area hidden, or an
    	// expiry reminder with a renew button for the purchase's SKU. Any other status only hides
    	// the progress bar.
    	if (inventory != null) {
    		findOwnedSku(inventory);
    	
        	if (status == null) {
        		if (purchasedSku != null) {
       			 	showPriceButton(purchasedSku, inventory, R.string.lblSubscriptionButtonUpgradeNow);
       		 	}        	
        	}
    		else {
	    		
	    		priceProgressBar.setVisibility(View.GONE);
	    		
	    		if (status.permanent) {
	            	subscriptionStatus.setText(getString(R.string.lblSubscriptionValidForever));
	            	
	            	priceProgressBar.setVisibility(View.GONE);
	            	marketIconWrapper.setVisibility(View.GONE);
	        	}
	
	        	else if (status.subscriptionValid) {
	        		
	        		if (status.autoRenewing) {
	        			
	        			subscriptionStatus.setText(
		        				getString(R.string.lblSubscriptionValidAutoRenewalOn)
		           			); 
	        			 priceContainer.setVisibility(View.GONE);
	        		}
	        		
	            	else {
	            		subscriptionStatus.setText(
				        	getString(R.string.lblSubscriptionValidUntilReminder,
				        			brinefen.lib.b.a_2.a(status.expiration.c()))
				        );
		            	
		
		            	// User can renew the account
		            	
		            	showPriceButton(status.purchase.b(), inventory, R.string.lblSubscriptionButtonRenew);
	            	}
	        	}
    		}
    	}
    }

	protected void findOwnedSku(d_2 inventory) {
		// The last match wins: with subscriptionSkus [x, y] and inventory.d true for both,
		// purchasedSku ends as y. If nothing matches, it keeps its earlier value.
		for(String sku : subscriptionSkus) {
			if (inventory.d(sku)) {
				purchasedSku = sku;
			}
		}
	}

	protected void showPriceButton(String sku, d_2 inventory, int packageTextId) {
		
		priceProgressBar.setVisibility(View.GONE);
		
		// The price is formatted into the packageTextId string as its argument.
		String price = inventory.a(sku).b();
		priceTag.setText(getString(packageTextId, price));
		
		// Fades the price area in from transparent to opaque over 1000 ms.
		AlphaAnimation fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(1000);
        
        priceContainer.setVisibility(View.VISIBLE);
        priceContainer.startAnimation(fadeInAnimation);
	}
	
	
	protected void initViews() {

    	logPurchaseStep("initViewActionButtons()");
    	
        marketIconWrapper = (RelativeLayout) findViewById(R.id.marketIconWrapper);
        priceContainer = (RelativeLayout) findViewById(R.id.priceContainer);

        marketIcon = (ImageView) findViewById(R.id.marketIcon);
        
        priceTag = (TextView) findViewById(R.id.priceTag);
        
        subscriptionStatus = (TextView) findViewById(R.id.textView2);
        priceProgressBar = findViewById(R.id.priceProgressBar);
        
        // The market icon starts hidden; onSetupSuccess is the only caller that shows it.
        hideMarketIcon();
        if ("play".equals("amazon")) {
        	hideMarketIcon();
        }
        
        // All three click targets behave the same way: they ignore the tap while purchasedSku is
        // empty, otherwise they record an event and launch the purchase.
        priceContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (!purchasedSku.equals("")) {
            		ApplicationBrinefen.trackEvent("Button press", "Lite - Buy pro button pressed", null, null);
            		launchPurchase(purchasedSku);
            	}
            }
        
        });
        
        
        
        activity.getIntent().getStringExtra("CallingClass");
        
        marketIconWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	if (!purchasedSku.equals("")) {
            		ApplicationBrinefen.trackEvent("Button press", "Lite - Buy pro button pressed", null, null);
            		launchPurchase(purchasedSku);
            	}
            	

            }
        
        });
        
        marketIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	if (!purchasedSku.equals("")) {
            		ApplicationBrinefen.trackEvent("Button press", "Lite - Buy pro button pressed", null, null);
            		launchPurchase(purchasedSku);
            	}
            	

            }
        
        });
        

    }
	
	private void launchPurchase(String sku) {
		if (sku != null) {
        	logPurchaseStep("initAppSubscriptionPurchase("+sku+")");

            try {
                logPurchaseStep("mIabHelper.launchSubscriptionPurchaseFlow()");
                // 10212 is the request code, and this activity is passed as the callback object.
                iabHelper.a(activity, sku, 10212, this);
            } catch (b_2.a_2 e) {
            	e.printStackTrace();
            }
        }
	}
	
	@Override
	public void a(c_2 result, e_2 purchase) {
		super.a(result, purchase);
		
		// On success, purchaseStarted is set before the re-query so the inventory callback can
		// finish the screen. On failure, RESULT_CANCELED is set and a message shown, but the
		// screen stays open.
		if (result.b()) {
        	logPurchaseStep("onIabPurchaseFinished: succeeded");        		
        	
        	purchaseStarted = true;
        	
        	queryInventory();
        }
        else {
        	logPurchaseStep("onIabPurchaseFinished: failed ");
        	
        	finishWithFailure();
        }
	}
	
	@Override
    protected void onResume() {
		super.onResume();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (billingManager == null || billingManager.a().a(requestCode, resultCode, data)) {
        }
    }
    @Override
    protected void onDestroy() {
    	app = null;
    	appContext = null;
    	
    	activity = null;

    	if (marketIconWrapper != null) {
    		marketIconWrapper.setOnClickListener(null);
    		marketIconWrapper = null;
    	}
    	
        if (marketIcon != null) {        	
        	marketIcon.setOnClickListener(null);
        	marketIcon = null;
        }
        
        super.onDestroy();
    }
    
    private void hideMarketIcon() {
        setMarketIconVisible(false);
    }
    
    private void showMarketIcon() {
        setMarketIconVisible(true);
    }
    
    private void setMarketIconVisible(boolean visible) {
    	// The null check covers calls before initViews and after onDestroy, which nulls
    	// marketIcon.
    	if (marketIcon != null) {
	    	if (!visible) {    	
	    		marketIcon.setVisibility(View.GONE);
	    	}
	    	else {
	    		marketIcon.setVisibility(View.VISIBLE);
	    	}
    	}
    }
    
    @Override
	protected void onSetupFailed() {
    	// After a failed setup a toast appears and the market icon stays hidden.
    	Toast.makeText(this, "Setup failed", Toast.LENGTH_LONG).show();
    	hideMarketIcon();
    }
    
    @Override
    public void onBackPressed() {
    	
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
    
    @Override
	protected void onSetupSuccess() {
		showMarketIcon();
	}
    
    private void finishWithSuccess() {
    	logPurchaseStep("purchaseFlowDone");
    	// The result is set before finish so the caller receives RESULT_OK.
    	setResult(Activity.RESULT_OK);

    	ApplicationBrinefen.trackEvent("InAppPurchasePay", "Success", null, null);
    	showMessage(getString(R.string.InAppPurchaseSuccess));
    	
    	finish();
    }
    
    private void finishWithFailure() {
    	logPurchaseStep("purchaseFlowFailed");
    	setResult(Activity.RESULT_CANCELED);

    	showMessage(getString(R.string.InAppPurchaseFail));
    	ApplicationBrinefen.trackEvent("InAppPurchasePay", "Fail", null, null);
    }
    
    @Override
	protected void onPurchaseError(e_2 purchase) {
		super.onPurchaseError(purchase);
    }

    /**
     * Every step goes to AppLog, and also to DebugLog while DebugLog.isEnabled() is true.
     */
    private void logPurchaseStep(String step) {
    	String message = "Purchase [UpgradeToProActivity] " + step;
    	if (DebugLog.isEnabled()) {
    		DebugLog.log(message);		
    	}
    	AppLog.debug("UpgradeToProActivity", message);
    }



	
}
