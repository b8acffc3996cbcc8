/*
 * A test screen that wires numbered buttons to calls on the PlayPhoneTool singleton and the Galaxy
 * library, and logs every result to standard output. onCreate inflates the layout, attaches the
 * click handlers, initialises PlayPhoneTool with this activity as its listener, then initialises
 * Galaxy with a MyBilling handler. The pause, resume and destroy callbacks forward to
 * PlayPhoneTool, and the interface callbacks and MyBilling only print what they receive. The
 * upload and download buttons run their calls on new threads rather than the UI thread.
 */
package com.zy.test.playphonetext;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.playphone.galaxy.Galaxy;
import com.playphone.galaxy.GalaxyBillingInterface;
import com.zy.ophonePack.MoreGameCallBackInterface;
import com.zy.ophonePack.PlayPhoneTool;
import com.zy.ophonePack.ToolPlayPhoneInterface;

import java.util.HashMap;

public class TestActivity extends Activity implements ToolPlayPhoneInterface,MoreGameCallBackInterface{
	
	/**
	 * Static, so the count lives as long as the process, not just this activity instance. Button3
	 * passes the current value and then increments it: the first click sends 0, the next sends 1.
	 */
	private static int scoreStatic=0;
	/**
	 * Starts at 1. Each button2 click passes the current value and then increments it, so the
	 * first three clicks send 1, 2 and 3.
	 */
	private static int achitStatic=1;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before buildView, because findViewById can only find the
        // buttons once the layout is set.
        setContentView(R.layout.main);
        buildView();
        
        // The tool is initialised before this activity is registered as its listener on the next
        // line.
        PlayPhoneTool.getInstence().inOnCreate(this, "YOUR_GAME_SECRET", "YOUR_GAME_ID");
        PlayPhoneTool.getInstence().addToolPlayPhoneInterface(this);
        // Galaxy.init runs before setBilling and setProperty, so the billing handler and property
        // are set after initialisation.
        Galaxy.init(this);
      	Galaxy.setBilling(new MyBilling());
      	Galaxy.setProperty("TEST_BILLING", "purchased", this);
      	
    }
    @Override
	protected void onStart() {
		super.onStart();
		
	}
    
    @Override
   	protected void onPause() {
   		super.onPause();
   		System.out.println("onPause");
   		// Each lifecycle event is forwarded to the tool after the framework's super call.
   		PlayPhoneTool.getInstence().inOnPause();
   	}
   	
   	@Override
   	protected void onResume() {
   		super.onResume();
   		System.out.println("onResume");
   		PlayPhoneTool.getInstence().inOnResume();
   	}
    /**
     * Attaches one click handler per button id. Each handler makes a single PlayPhoneTool or
     * Galaxy call, except button9 and button10, which start their own threads.
     */
    private void buildView(){
    	findButtonById(R.id.button1).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PlayPhoneTool.getInstence().center();
			}
		});
    	findButtonById(R.id.button2).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the current achievement number, then increments it, with null as the
				// second argument.
				PlayPhoneTool.getInstence().openAchievement(achitStatic++, null);
			}
		});
    	findButtonById(R.id.button3).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends the current score value, then increments it, together with 10 as a long,
				// null and false.
				PlayPhoneTool.getInstence().updataScore(scoreStatic++, 10l, null, false);
			}
		});
    	findButtonById(R.id.button4).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PlayPhoneTool.getInstence().exit();
			}
		});
    	findButtonById(R.id.button5).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Five single-element rows holding 1 to 5, passed with 0 as the second argument.
				int[][] packs={{1},{2},{3},{4},{5}};
				PlayPhoneTool.getInstence().payYB(packs, 0);
			}
		});
    	findButtonById(R.id.button6).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PlayPhoneTool.getInstence().moreGameGiveTip("更多游戏提示");
			}
		});
    	findButtonById(R.id.button7).setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				PlayPhoneTool.getInstence().runUpdata();
			}
		});
    	findButtonById(R.id.button8).setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			PlayPhoneTool.getInstence().loadData();
    		}
    	});
    	findButtonById(R.id.button9).setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			// The uploads run on a new thread, so the blocking calls and the timing do not tie
    			// up the UI thread.
    			MyThread t = new MyThread();
    			new Thread(t).start();
    		}
    		
    		class MyThread implements Runnable{
    			@Override
    			public void run() {
    				// Fills three buffers of 3000, 4000 and 5000 bytes, each byte set to 2, and
    				// uploads them under keys 0, 1 and 2.
    				byte[] dta=new byte[3000];
    				for (int i = 0; i < dta.length; i++) {
    					dta[i]=2;	
    				}
    				// Only the first upload is timed: the elapsed milliseconds around that call
    				// are printed as useTime.
    				long nowTime = System.currentTimeMillis();
    				PlayPhoneTool.getInstence().upLoadGameData(0, dta);
    				long overTime = System.currentTimeMillis();
    				System.out.println("useTime= "+(overTime-nowTime));
    				dta=null;
    				
    				dta=new byte[4000];
    				for (int i = 0; i < dta.length; i++) {
    					dta[i]=2;	
    				}
    				PlayPhoneTool.getInstence().upLoadGameData(1, dta);
    				// Clearing the reference before the next allocation lets the earlier buffer be
    				// collected while the thread keeps running.
    				dta=null;
    				
    				dta=new byte[5000];
    				for (int i = 0; i < dta.length; i++) {
    					dta[i]=2;	
    				}
    				PlayPhoneTool.getInstence().upLoadGameData(2, dta);
    				dta=null;
    			}
    		}
    	});
    	findButtonById(R.id.button10).setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			new Thread(new Runnable() {
    				public void run() {
    					// Reads key 1, the key that button9 uploads its 4000-byte buffer under, on
    					// a background thread. A null result prints "dta==null" instead of the
    					// bytes.
    					byte[] dta = PlayPhoneTool.getInstence().downloadGameData(1);
    					if(dta!=null){
    						for (int i = 0; i < dta.length; i++) {
    							System.out.print(dta[i]+", ");
    						}
    						System.out.println();
    					}else System.out.println("dta==null");
    				}
    			}).start();
    		}
    	});
    	
    	findButtonById(R.id.button11).setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			// Button11 passes true and button12 passes false, so the pair toggles the same
    			// direct button.
    			PlayPhoneTool.getInstence().showMNDirectButton(true);
    		}
    	});
    	findButtonById(R.id.button12).setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			PlayPhoneTool.getInstence().showMNDirectButton(false);
    		}
    	});
    	findButtonById(R.id.button13).setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			// The map values are strings, not numbers, and are passed with the GAME_MENU
    			// action name.
    			HashMap<String, Object> values=new HashMap<String, Object>();
    			values.put("Cash", "11");
    			values.put("Level", "4"); 
    			Galaxy.doAction("GAME_MENU", values);
    			System.out.println("Galaxy.doAction(GAME_MENU)");
    		}
    	});
    	findButtonById(R.id.button14).setOnClickListener(new OnClickListener() {
    		
    		@Override
    		public void onClick(View v) {
    			HashMap<String, Object> values=new HashMap<String, Object>();
    			values.put("Cash", "11");
    			values.put("Level", "4"); 
    			values.put("Energy", "100"); 
    			// Sends the same Cash and Level values as button13, plus Energy, under GAME_STORE.
    			Galaxy.doAction("GAME_STORE",values);
    			System.out.println("Galaxy.doAction(GAME_STORE)");
    		}
    	});
    }
	/**
	 * Returns null when the cast throws, because the exception is caught and printed and the null
	 * starting value is returned.
	 */
	private Button findButtonById(int id) {
		Button button = null;
		try {
			button = (Button) this.findViewById(id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return button;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		PlayPhoneTool.getInstence().inOnDestroy();
	}
	/**
	 * Prints the success flag and key, then every byte of gameData on one line. If gameData is
	 * null, the bytes are skipped.
	 */
	public void downloadAllCloudStoreCallback(boolean isSuccess, int cookiesKey, byte[] gameData) {
		System.out.println("isSuccess= "+isSuccess+" cookiesKey= "+cookiesKey);
		if(gameData!=null){
			for (int i = 0; i < gameData.length; i++) {
				System.out.print(" "+gameData[i]);
			}
			System.out.println();
		}
	}
	@Override
	public void payCallBack(boolean isSuccess, String productID) {
		System.out.println("payCallBack isSuccess= "+isSuccess+" id= "+productID);

	}
	@Override
	public void centerCallBack() {
		System.out.println("centerCallBack");
	}
	@Override
	public void startDoOnce() {
		System.out.println("startDoOnce");
	}
	@Override
	public void moreGameCallBack() {
		System.out.println("moreGameCallBack");
	}
	/**
	 * Registered with Galaxy in onCreate. Each of the four outcome methods prints its outcome name
	 * and the item_id value from the map.
	 */
	private class MyBilling implements GalaxyBillingInterface
  	{
  		public void onCancel(HashMap<String, Object> values)
  		{
  			System.out.println("onCancel");	
  			Object object;
  			object = values.get("item_id");
  			String itemId = object.toString();
  			System.out.println("itemId= "+itemId);
  		}
  		
  		public void onFail(HashMap<String, Object> values)
  		{
  			System.out.println("onFail");	
  			Object object;
  			object = values.get("item_id");
  			String itemId = object.toString();
  			System.out.println("itemId= "+itemId);
  		}
  		
  		public void onRestore(HashMap<String, Object> values)
  		{
  			System.out.println("onRestore");	
  			Object object;
  			object = values.get("item_id");
  			String itemId = object.toString();
  			System.out.println("itemId= "+itemId);
  		}
  		
  		public void onSuccess(HashMap<String, Object> values)
  		{
  			System.out.println("onSuccess");	
  			Object object;
  			object = values.get("item_id");
  			String itemId = object.toString();
  			System.out.println("itemId= "+itemId);
  		}
  	}
}
