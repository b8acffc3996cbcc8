/*
 * Connects a game to the PlayPhone MNDirect service. inOnCreate starts the session, registers the
 * provider event handlers and seeds a one-use counter in the activity's preferences, and
 * inOnDestroy logs out and removes those handlers. Scores and achievements kept by
 * ScoreObjectManager and AchievementObjectManager are saved locally and totalled, then sent on
 * worker threads by ScoreUpdata and AchievementUpdata once the player confirms; those report back
 * through submitOne and the AllResult callbacks. Cloud saves go through CloudStoreManager, with
 * the calling thread blocked in myWait until a callback thread calls myNotify, and button and
 * dashboard changes are posted as numbered messages to an internal Handler.
 */
package com.zy.ophonePack;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import com.playphone.multinet.MNDirect;
import com.playphone.multinet.MNDirectButton;
import com.playphone.multinet.MNDirectEventHandlerAbstract;
import com.playphone.multinet.MNDirectPopup;
import com.playphone.multinet.MNDirectUIHelper;
import com.playphone.multinet.MNGameParams;
import com.playphone.multinet.providers.MNAchievementsProvider;
import com.playphone.multinet.providers.MNGameCookiesProvider;
import com.playphone.multinet.providers.MNVItemsProvider;
import com.playphone.multinet.providers.MNVShopProvider;
import com.tapjoy.TapjoyConnect;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class PlayPhoneTool 
implements
AchievementUpdataSubmitInterface,
ScoreUpdataSubmitInterface,
CloudStoreUpAndDownLoadInterface
{
	
	/**
	 * Preference key holding how many startDoOnce runs remain; defaultValue marks a key never
	 * written and maxValue is the count stored on first launch.
	 */
	private final String spKey = "startDoMumber";
	private final int defaultValue = -1;
	private final int maxValue = 1;
	/**
	 * In-memory copy of the stored count read in inOnCreate; notifyStartDoOnce decrements it and
	 * writes it back.
	 */
	private static int startDoNumber = 0;
	private static ToolPlayPhoneInterface tppi = null;
	private static CloudStoreManagerInterface csmi = null;
	/**
	 * Shared instance built lazily by getInstence; the static handler, interface and activity
	 * fields belong to it.
	 */
	private static PlayPhoneTool instence = null;
	/**
	 * Host activity set by inOnCreate; preferences, dialogs, toasts and intents all go through it,
	 * so most methods need inOnCreate to have run first.
	 */
	private static Activity ga = null;
	private MoreGameCallBackInterface mgcbi = null;
	/**
	 * Makes moreGame ignore new calls while its worker thread is still running; that thread clears
	 * it when it ends.
	 */
	private boolean moreGameRuning = false;
	/**
	 * Code passed to startActivityForResult in moreGame and returned by getMoreGameRequestCode, so
	 * the activity can match the result.
	 */
	private final int requestCode = 4564;
	private static AchievementEventHandler achieveEventHandler = null;
	private static VShopEventHandler vshopEventHandler = null;
	private static VItemEventHandler vItemEventHandler = null;
	private static MyGameCookiesEventHandler myGameCookiesEventHandler = null;
	/**
	 * Lets myWait return at once when myNotify ran before it; myNotify clears it and myWait sets
	 * it back after each use.
	 */
	private boolean needWait = true;
	private final boolean paySuccess = false;
	/**
	 * Bytes from the last download callback, or null after a failed download; downloadGameData
	 * returns it once woken.
	 */
	private byte[] tempData;
	
	private PlayPhoneTool()
	{
		
	}
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static PlayPhoneTool getInstence()
	{
		if(instence == null)
			instence = new PlayPhoneTool();
		return instence;
	}
	public void addToolPlayPhoneInterface(ToolPlayPhoneInterface toolInterface)
	{
		tppi = toolInterface;
	}
	/**
	 * Uses the CloudStoreManager singleton as csmi, the target of per-key cookie results, and
	 * registers this object for its per-key requests and all-keys callbacks.
	 */
	private void addCloudStoreManagerInterface()
	{
		csmi = CloudStoreManager.getInstence();
		CloudStoreManager.addCloudStoreUpAndDownLoadInterface(this);
	}
	
	/**
	 * Order matters: the managers get the activity and local data is loaded before MNDirect.init,
	 * and the UI helper host is set before the button is hidden and the provider handlers are
	 * installed.
	 */
	public void inOnCreate(Activity gameActivity , String key , String appId)
	{
		ga = gameActivity;
		ScoreObjectManager.setActivity(ga);
		AchievementObjectManager.setActivity(ga);
		this.addCloudStoreManagerInterface();
		this.loadData();
		
		try 
		{
			// appId must be a decimal integer string; a parse or init failure is printed and setup
			// carries on with the calls below.
			MNDirect.init(Integer.parseInt(appId), key , new MNEventHandler() , ga);
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		MNDirect.handleApplicationIntent (ga.getIntent ());
		MNDirectButton.initWithLocation(Gravity.RIGHT + Gravity.TOP);
		MNDirectPopup.init(15);
		MNDirectUIHelper.setHostActivity(ga);
		// Posts message 4, so the button is hidden when the handler's looper processes it, not
		// inside this call.
		this.hideMNDirectButton();
		MNDirectPopup.init(7);

		installCookiesEventHandle ();
		this.installAchievementEventHandler();
		installVItemHandler();
		installVShopHandler();

		// Mode 0 is Context.MODE_PRIVATE; this is the activity's own preference file, also used by
		// saveById and loadById.
		SharedPreferences pr = ga.getPreferences(0);
		SharedPreferences.Editor se = pr.edit();
		int value = pr.getInt(spKey, defaultValue);
		// -1 means the key was never written. The first launch stores maxValue (1). Later launches
		// keep whatever notifyStartDoOnce left, for example 0.
		if(value == -1)
		{
			System.out.println("设置值");
			se.putInt(spKey, maxValue);
			se.commit();
		}
		// Read again after the commit, so startDoNumber is 1 on first launch and the stored value
		// otherwise.
		startDoNumber = pr.getInt(spKey, defaultValue);
		System.out.println("startDoNumber= "+startDoNumber);
	}
	/**
	 * Starts the Tapjoy connection and prints any debug referrer found in Tapjoy's preference
	 * file; no state is kept here.
	 */
	public void initTapjoy(Context context , String appID , String secretKey)
	{
		TapjoyConnect.requestTapjoyConnect  ( context, appID, secretKey );
		
		System.out.println("SDK version: 8.2.1");
		
		
		SharedPreferences settings = context.getSharedPreferences("tjcPrefrences", 0);
		String referrer = settings.getString("referrer_debug", null);
		if (referrer!=null)
		{
			System.out.println("Referrer: [" + referrer + "]\n\n" + "Package: [" + settings.getString("InstallReferral", "-") + "]");
		}
	}
	/**
	 * Writes to the same preference file as the start counter, so passing spKey as the id would
	 * overwrite that counter.
	 */
	public void saveById(String id , int value)
	{
		SharedPreferences pr = ga.getPreferences(0);
		SharedPreferences.Editor se = pr.edit();
		se.putInt(id, value);
		se.commit();
	}
	/**
	 * Returns the caller's defaultValue when the id was never saved.
	 */
	public int loadById(String id , int defaultValue)
	{
		SharedPreferences pr = ga.getPreferences(0);
		return pr.getInt(id, defaultValue);
	}
	
	
	
	
	/**
	 * Runs only when a ToolPlayPhoneInterface is set and the counter is positive. It then uses up
	 * one run, saves the lower count, marks every stored achievement as not opened and calls
	 * startDoOnce. With a stored 1, the first call writes 0 and runs; later calls, in this launch
	 * or any later one, do nothing.
	 */
	public void notifyStartDoOnce()
	{
		System.out.println("notifyStartDoOnce");
		if(tppi != null)
		{
			if(startDoNumber > 0)
			{
				SharedPreferences pr = ga.getPreferences(0);
				SharedPreferences.Editor se = pr.edit();
				// Pre-decrement, so the value committed is the new, lower count.
				se.putInt(spKey, --startDoNumber);
				se.commit();


				Vector<AchievementObject> temp = AchievementObjectManager.getIntence().getAllObjects();
				Enumeration<AchievementObject> e = temp.elements();
				while(e.hasMoreElements())
				{
					e.nextElement().setOpened(false);
				}
				
				
				
				tppi.startDoOnce();
			}
		}
		else
		{
			System.out.println("没有设置监听");
		}
	}
	

	/**
	 * Removing any old handler first leaves only one VShop handler on the provider when this runs
	 * again.
	 */
	private void installVShopHandler()
	{
		System.out.println("installVShopHandler");
		uninstallVShopHandler ();
		vshopEventHandler = new VShopEventHandler();
		MNDirect.getVShopProvider ().addEventHandler (vshopEventHandler);
	}
	/**
	 * Calls hideDashboard on the old handler before removing it; here that only prints.
	 */
	private void uninstallVShopHandler()
	{
		if (vshopEventHandler != null)
		{
			System.out.println("uninstallVShopHandler");
			vshopEventHandler.hideDashboard();
			MNDirect.getVShopProvider ().removeEventHandler (vshopEventHandler);
			vshopEventHandler = null;
		}
	}
	private void installVItemHandler()
	{
		System.out.println("installVItemHandler");
		this.uninstallVItemHandler();
		vItemEventHandler = new VItemEventHandler();
		MNDirect.getVItemsProvider ().addEventHandler (vItemEventHandler);
	}
	private void uninstallVItemHandler()
	{
		if (vItemEventHandler != null)
		{
			System.out.println("uninstallVItemHandler");
			MNDirect.getVItemsProvider ().removeEventHandler (vItemEventHandler);
			vItemEventHandler = null;
		}
	}
	
	
	/**
	 * Logs out only if a user is logged in, removes all four provider handlers, then shuts down
	 * the session and clears the UI host.
	 */
	public void inOnDestroy() 
	{
		System.out.println("inOnDestroy");
		if(this.isLogined())
			MNDirect.getSession().logout();
		
		this.uninstallAchievementEventHandler();
		uninstallCookiesEventHandle();
		this.uninstallVShopHandler();
		this.uninstallVItemHandler();
		MNDirect.shutdownSession () ;
		MNDirectUIHelper.setHostActivity(null);
	}

	private static List<PackageInfo> packs = null;
	/**
	 * Case-insensitive match against the package names of installed packages; the static packs
	 * list holds the scan and is set back to null on both return paths.
	 */
	public boolean checkPackExists(String packName)
	{
		packs = ga.getPackageManager ().getInstalledPackages(0); 
		for (int i = 0; i < packs.size (); i++) 
		{
			PackageInfo p = packs.get (i);
			if (p.packageName.equalsIgnoreCase(packName))
			{
				packs = null;
				return true;
			}
		}
		packs = null;
		return false;
	}
	public int getMoreGameRequestCode()
	{
		return requestCode;
	}
	/**
	 * The requestCode argument is not read; every call goes to the callback stored by the most
	 * recent moreGame call.
	 */
	public void moreCameCallBack(int requestCode)
	{
		if(mgcbi != null)
			mgcbi.moreGameCallBack();
		else
		{
			System.out.println("更多游戏监听为null");
		}
	}
	public void moreGameGiveTip(String tipString)
	{
		Tools.MyDialog(ga, "tips", tipString);
	}
	/**
	 * Tries the market-scheme URI first. If starting that activity throws, for example because no
	 * app handles the scheme, it opens the store's web page instead.
	 */
	public void evaluateGame()
	{
		String packName = ga.getPackageName();
		System.out.println("packName= "+packName);
		Uri uri;
		Intent intent;
		try
		{
			uri = Uri.parse("market://details?id=" + packName);
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			ga.startActivity(intent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packName);
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			ga.startActivity(intent);
		}
	}
	/**
	 * Stores the callback, then a worker thread shows a toast, checks whether packName is
	 * installed and, if it is not, opens its store page for a result using requestCode.
	 */
	public void moreGame(final String packName , MoreGameCallBackInterface mgcbi)
	{
		System.out.println("更多游戏");
		if(moreGameRuning)
			return;
		moreGameRuning  = true;
		
		this.mgcbi = mgcbi;
		new Thread(new Runnable() 
		{
			@Override
			public void run() 
			{
				Tools.MyToast(ga, "more games");
				boolean hadThisPack = checkPackExists(packName);
				System.out.println("有这个包吗？ "+(hadThisPack ? "有" : "没有"));
				if (!hadThisPack)
				{
					Uri uri;
					Intent intent;
					try
					{
						uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packName);
						intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(uri);
						ga.startActivityForResult(intent, requestCode);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
				}
				moreGameRuning = false;
			}
		}).start();
	}
	/**
	 * Only prints; it does not close the activity or the session.
	 */
	public void exit()
	{
		System.out.println("退出游戏");
	}
	



	/**
	 * Blocks the caller on this object's monitor until myNotify runs, unless myNotify already ran
	 * since the last wait. Either way needWait is set back to true, so the next call waits again.
	 * Example: if the callback thread finishes first, needWait is false and this returns at once.
	 */
	private synchronized void myWait()
	{
		if(needWait)
		{
			System.out.println("wait start");
			try
			{
				this.wait();
				System.out.println("wait over");
			}
			catch (InterruptedException e)
			{
				System.out.println("wait err");
				e.printStackTrace();
			}
		}
		else
		{
			System.out.println("不需要 wait");
		}
		needWait =  true;
	}
	/**
	 * Wakes every thread waiting on this object and clears needWait, so a myWait that starts later
	 * does not block.
	 */
	private synchronized void myNotify()
	{
		System.out.println("notify start");
		this.notifyAll();
		needWait = false;
		System.out.println("notify over");
	}
	
	/**
	 * Index of the pack being bought; the shop callbacks report it to payCallBack and then set it
	 * to -1.
	 */
	private int indexMy;
	/**
	 * Checks out one unit of each pack id in packs[index] under a new client transaction id. The
	 * result arrives later through VShopEventHandler. An index outside packs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void payYB(final int[][] packs, final int index)
	{
		System.out.println("计费 index= " + index);
		indexMy = index;
				int[] amounts = {1};
				MNDirect.getVShopProvider ().execCheckoutVShopPacks  (packs[index], amounts, MNDirect.getVItemsProvider ().getNewClientTransactionId ());
				
	}
	

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that creates it, which
	 * is the first thread to call getInstence; all button and dashboard work runs there.
	 */
	final private Handler handler = new MyHandler();
	/**
	 * Message codes: 1 shows the dashboard, 2 hides it, 3 shows the button at top right, 5 shows
	 * it at top left, and 4 and 6 hide it.
	 */
	private class MyHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			int what = msg.what;
			System.out.println("what= "+what);
			switch(what)
			{
				case 1:
					MNDirectUIHelper.showDashboard();
					break;
				case 2:
					MNDirectUIHelper.hideDashboard();
					break;
				// Hides the button, reattaches the UI helper to ga and rebuilds the button at the
				// new location before showing it.
				case 3:
				{
					MNDirectButton.hide();
					MNDirectUIHelper.setHostActivity(null);
					MNDirectUIHelper.setHostActivity(ga);
					MNDirectButton.initWithLocation(Gravity.RIGHT + Gravity.TOP);
					
					MNDirectUIHelper.setHostActivity(null);
					MNDirectUIHelper.setHostActivity(ga);
					MNDirectButton.initWithLocation(Gravity.RIGHT + Gravity.TOP);
					MNDirectButton.show();
					break;
				}
				case 4:
					MNDirectButton.hide();
					break;
				case 5:
					MNDirectButton.hide();
					MNDirectUIHelper.setHostActivity(null);
					MNDirectUIHelper.setHostActivity(ga);
					MNDirectButton.initWithLocation(Gravity.LEFT + Gravity.TOP);
					
					MNDirectUIHelper.setHostActivity(null);
					MNDirectUIHelper.setHostActivity(ga);
					MNDirectButton.initWithLocation(Gravity.LEFT + Gravity.TOP);
					MNDirectButton.show();
					break;
				case 6:
					MNDirectButton.hide();
					break;
			}
		}
	};
	/**
	 * isLeft picks message 5 (top left); otherwise message 3 (top right).
	 */
	public void showMNDirectButton(boolean isLeft)
	{
		Message msg = new Message();
		msg.what = isLeft ? 5 : 3;
		handler.sendMessage(msg);
	}
	public void hideMNDirectButton()
	{

		Message msg1 = new Message();
		msg1.what = 4;
		handler.sendMessage(msg1);
	}
	
	/**
	 * Opens the MNDirect dashboard, where the player can log in; runUpdata falls back to this when
	 * no user is logged in.
	 */
	public void center()
	{
		System.out.println("登录中心");
		Tools.MyToast(ga, "login");
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	/**
	 * Only scoreValue is posted; leaderboardId, name and isAdd are not passed on.
	 */
	public void updataScore(String leaderboardId , long scoreValue , String name , boolean isAdd)
	{
		System.out.println("获得积分 leaderboardId= "+leaderboardId+" scoreValue= "+scoreValue);
		MNDirect.postGameScore (scoreValue);
	}
	public void updataScore(int leaderboardId , long scoreValue , String name , boolean isAdd)
	{
		MNDirect.postGameScore (scoreValue);
	}
	public void openAchievement(String achievementId , String name)
	{
		System.out.println("成就解锁 achievementId= " + achievementId);
		// achievementId must parse as an integer, otherwise NumberFormatException is thrown before
		// anything is recorded locally.
		MNDirect.getAchievementsProvider().unlockPlayerAchievement(Integer.valueOf(achievementId));
		// The local list is saved only when doNewAchievement returns true.
		if(AchievementObjectManager.getIntence().doNewAchievement(achievementId))
			AchievementObjectManager.getIntence().saveToLoction();
	}
	public void openAchievement(int achievementId , String name)
	{
		System.out.println("成就解锁 achievementId= " + achievementId);
		MNDirect.getAchievementsProvider().unlockPlayerAchievement(achievementId);
		if(AchievementObjectManager.getIntence().doNewAchievement(String.valueOf(achievementId)))
			AchievementObjectManager.getIntence().saveToLoction();
	}
	
	/**
	 * Both flags are set by runUpdata and cleared by their AllResult callback. Each callback
	 * closes the progress dialog only if the other kind is not still pending.
	 */
	private boolean haveAchievementNeedUpData;
	private boolean haveScoreNeedUpdata;
	/**
	 * Saves local data, sums the values of scores flagged for upload and counts flagged
	 * achievements. For example, scores of 30 and 70 plus two achievements give a prompt for 100
	 * points and 2 achievements. With neither pending, only a toast is shown.
	 */
	public void runUpdata()
	{
		Tools.MyToast(ga, "upload");
		this.saveData();
		
		final Vector<ScoreObject> cv = ScoreObjectManager.getIntence().getNeedUpdataObjects();
		final Vector<AchievementObject> av = AchievementObjectManager.getIntence().getNeedUpdataObjects();
		
		long updataValue = 0;
		if(cv != null && cv.size() > 0)
		{
			haveScoreNeedUpdata = true;
			long totleValue = 0;
			for(int i=0 ; i < cv.size() ; i++)
			{
				ScoreObject one = cv.elementAt(i);
				totleValue += one.getValue();
			}
			updataValue = totleValue;
			System.out.println("totleScore= "+updataValue);
		}
		else
		{
			haveScoreNeedUpdata = false;
		}
		
		int needUpdataAchievementNumber = 0;
		if(av != null && av.size() > 0)
		{
			System.out.println("av.size()= "+av.size());
			haveAchievementNeedUpData = true;
			needUpdataAchievementNumber = av.size();
			Enumeration<AchievementObject> ee = av.elements();
			while(ee.hasMoreElements())
			{
				AchievementObject one = ee.nextElement();
				System.out.println("id== "+one.getId() + " isOened= "+one.isOpened());
			}
		}
		else
		{
			haveAchievementNeedUpData = false;
		}
		
		
		
		String title = "";
		String text = "";
		if(haveScoreNeedUpdata && !haveAchievementNeedUpData)
		{
			title = "上传积分";
			text = "累积了"+updataValue+"积分，是否上传？";
		}
		else if(!haveScoreNeedUpdata && haveAchievementNeedUpData)
		{
			title = "upload Achievement";
			text = "There are "+needUpdataAchievementNumber+" achievements can be uploaded";
		}
		else if(haveScoreNeedUpdata && haveAchievementNeedUpData)
		{
			title = "上传积分和成就";
			text = "累积了"+updataValue+"积分并解锁了"+needUpdataAchievementNumber+"个成就，是否上传？";
		}
		else
		{
			Tools.MyToast(ga, "no achievement to upload");
			return;
		}
		
		// The upload runs only if a user is logged in. Otherwise the dashboard opens and nothing
		// is sent until runUpdata is called again.
		Tools.MyDialog(ga, title, text, "upload", "back", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.cancel();
				if(PlayPhoneTool.this.isLogined())
					doUpdata(cv , av);
				else
				{

					PlayPhoneTool.this.center();
				}
			}
		}, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				System.out.println("返回");
				dialog.cancel();
			}
		});
	}
	
	/**
	 * Shows a progress dialog, then starts one worker thread for each kind that has pending items.
	 * Results come back through submitOne and the AllResult callbacks.
	 */
	private void doUpdata(final Vector<ScoreObject> cv , final Vector<AchievementObject> av)
	{
		System.out.println("上传");
		Tools.MyDialogHaveProgreessBar(ga, "tip", "uploading,Please wait。", "Running in the background", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.cancel();
			}
		});
		
		if(haveScoreNeedUpdata)
		{
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					ScoreUpdata su = new ScoreUpdata(cv , instence);
					su.upDataScoreObject();
				}
			}).start();
		}
		if(haveAchievementNeedUpData)
		{
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					// Kept in au so AchievementEventHandler can report each confirmed unlock to
					// this upload.
					au = new AchievementUpdata(av, instence);
					au.upDataAchievementObject();
				}
			}).start();
		}
	}
	
	
	public void loadData()
	{
		ScoreObjectManager.getIntence().loadAtLoction();
		AchievementObjectManager.getIntence().loadAtLoction();
	}
	public void saveData()
	{
		ScoreObjectManager.getIntence().saveToLoction();
		AchievementObjectManager.getIntence().saveToLoction();
	}
 
	
	
	/**
	 * Only asks MNDirect to unlock; success comes later through onPlayerAchievementUnlocked. The
	 * id must be numeric for Integer.valueOf.
	 */
	@Override
	public void submitOne(AchievementUpdata au, AchievementObject ao)
	{
		MNDirect.getAchievementsProvider().unlockPlayerAchievement(Integer.valueOf(ao.getId()));
	}
	

	public void launchGameRecommend()
	{
		System.out.println("精品推荐");
		Tools.MyToast(ga, "前往精品推荐");
	}
	public void inOnPause()
	{
		
	}
	public void inOnResume()
	{
		
	}
	
	
	
	private void installAchievementEventHandler()
	{
		System.out.println("installAchievementEventHandler");
		// Removes any previous handler first, so a second install does not register it twice.
		this.uninstallAchievementEventHandler();
		MNAchievementsProvider mnap = MNDirect.getAchievementsProvider ();
		achieveEventHandler = new AchievementEventHandler();
		mnap.addEventHandler (achieveEventHandler);
	}
	public void uninstallAchievementEventHandler()
	{
		if(this.achieveEventHandler != null)
		{
			System.out.println("uninstallAchievementEventHandler");
			MNAchievementsProvider mnap = MNDirect.getAchievementsProvider ();
			mnap.removeEventHandler (this.achieveEventHandler);
			this.achieveEventHandler = null;
		}
	}
	
	private AchievementUpdata au = null;
	/**
	 * Closes the progress dialog only when no score upload is still pending, then clears the
	 * achievement flag.
	 */
	@Override
	public void AchievementUpDataAllResult(int successNumber)
	{
		System.out.println("AchievementUpDataAllResult successNumber= "+successNumber);
		if(!haveScoreNeedUpdata)
		{
			this.closeDialogI();
		}
		haveAchievementNeedUpData = false;
	}
	
	public boolean isLogined()
	{
		return MNDirect.isUserLoggedIn();
	}

	/**
	 * Starts the upload, then blocks the calling thread with no timeout until
	 * uploadAllCloudStoreCallback calls myNotify.
	 */
	public void upLoadGameData(int cookiesKey , byte[] data)
	{
		CloudStoreManager.getInstence().uploadData(cookiesKey, data);
		myWait();
	}

	/**
	 * Blocks like upLoadGameData; the returned array is null if the download failed.
	 */
	public byte[] downloadGameData(int cookiesKey)
	{
		CloudStoreManager.getInstence().downloadData(cookiesKey);
		myWait();
		return tempData;
	}
	

	
	/**
	 * Static, but follows the same remove-then-null pattern as the other uninstall methods.
	 */
	private static void uninstallCookiesEventHandle()
	{
		if(myGameCookiesEventHandler != null)
		{
			System.out.println("uninstallCookiesEventHandle");
			MNDirect.getGameCookiesProvider().removeEventHandler(myGameCookiesEventHandler);
			myGameCookiesEventHandler = null;
		}
	}
	private void installCookiesEventHandle()
	{
		System.out.println("installCookiesEventHandle");
		this.uninstallCookiesEventHandle();
		myGameCookiesEventHandler = new MyGameCookiesEventHandler();
		MNDirect.getGameCookiesProvider ().addEventHandler(myGameCookiesEventHandler);
	}
	@Override
	public void submitOne(ScoreUpdata au, ScoreObject ao)
	{
		MNDirect.postGameScore (ao.getValue());

	}
	
	private void closeDialogI()
	{
		System.out.println("closeDialogI");
		Tools.MyDialogClose();
		
	}
	@Override
	public void ScoreUpDataAllResult(int successNumber)
	{
		System.out.println("ScoreUpDataAllResult successNumber= "+successNumber);
		if(!haveAchievementNeedUpData)
			this.closeDialogI();
		haveScoreNeedUpdata = false;
	}
	
	/**
	 * Stores the result on a new thread, then wakes the waiter, so downloadGameData reads tempData
	 * only after it is set.
	 */
	@Override
	public void downloadAllCloudStoreCallback(final boolean isSuccess, final int key, final byte[] data)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				if(isSuccess)
				{
					System.out.println("downloadAllCloudStoreCallback 下载云数据成功 key= "+key);
					tempData = data;
				}
				else
				{
					System.out.println("downloadAllCloudStoreCallback 下载云数据失败 key= "+key);
					tempData = null;
				}
				myNotify();
			}
		}).start();
	}
	@Override
	public void uploadAllCloudStoreCallback(final boolean isSuccess, final int key)
	{
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				if(isSuccess)
				{
					System.out.println("uploadAllCloudStoreCallback 上传云数据成功 key= "+key);
				}
				else
				{
					System.out.println("uploadAllCloudStoreCallback 上传云数据失败 key= "+key);
				}
				closeDialogI();
				myNotify();
			}
		}).start();
	}
	@Override
	public void uploadOneCloudStore(int key, String oneCookis)
	{
		MNDirect.getGameCookiesProvider().uploadUserCookie(key, oneCookis);
	}
	@Override
	public void downloadOneCloudStore(int key)
	{
		MNDirect.getGameCookiesProvider().downloadUserCookie(key);
	}
	
	
	
	/**
	 * Passes each per-key cookie result from MNDirect on to csmi, which
	 * addCloudStoreManagerInterface must have set.
	 */
	private class MyGameCookiesEventHandler implements MNGameCookiesProvider.IEventHandler 
	{
		@Override
		public void onGameCookieDownloadSucceeded(int key, String cookie)
		{
			System.out.println("下载云存档成功一个  key= "+key+" cookie.length()= "+cookie.length());
			csmi.downloadOneSuccess(key, cookie);
		}
		@Override
		public void onGameCookieDownloadFailedWithError(int key, String error)
		{
			System.out.println("下载云存档出错一个  key= "+key+" error= "+error);
			csmi.downloadOneFail(key);
			
		}
		@Override
		public void onGameCookieUploadSucceeded(int key)
		{
			csmi.uploadOneSuccess(key);
		}
		@Override
		public void onGameCookieUploadFailedWithError(int key, String error)
		{
			System.out.println("上传云存档出错一个  key= "+key+"  error= "+error);
			csmi.uploadOneFail(key);
		}
	}

	
	
	
	
	/**
	 * Hands each confirmed unlock to the running AchievementUpdata, looking up the object by id in
	 * AchievementObjectManager. Unlocks are ignored when no upload has started.
	 */
	protected class AchievementEventHandler extends MNAchievementsProvider.EventHandlerAbstract
	{
		@Override
		public void onPlayerAchievementUnlocked(int achievementId)
		{
			System.out.println("onGameAchievementListUpdated");
			System.out.println("上传成就成功  achievementId= "+achievementId);
			if(au != null)
			{
				System.out.println("成就监听接口为空");
				au.upDataOneSuccess(AchievementObjectManager.getIntence().getAchievementObjectById(String.valueOf(achievementId)));
			}
			else
			{
				System.out.println("成就监听接口为空");
			}
		}
	}
	
	
	
	private class VItemEventHandler extends MNVItemsProvider.EventHandlerAbstract
	{
		@Override
		public void onVItemsListUpdated ()
		{
			// Asks for a refresh of the game's item list only when the provider reports it as out
			// of date.
			if (MNDirect.getVItemsProvider().isGameVItemsListNeedUpdate())
				MNDirect.getVItemsProvider().doGameVItemsListUpdate();
		}
		@Override
		public void onVItemsTransactionCompleted (MNVItemsProvider.TransactionInfo transaction)
		{
			
		}
		@Override
		public void onVItemsTransactionFailed (MNVItemsProvider.TransactionError error)
		{
		
		}
	}
	private class VShopEventHandler extends MNVShopProvider.EventHandlerAbstract
	{
		@Override
		public void showDashboard()
		{
			System.out.println("showDashboard");
		}
		@Override
		public void hideDashboard()
		{
			System.out.println("hideDashboard");
		}
		@Override
		public void onCheckoutVShopPackSuccess (MNVShopProvider.IEventHandler.CheckoutVShopPackSuccessInfo result)
		{
			System.out.println("onCheckoutVShopPackSuccess");
			
			tppi.payCallBack(true, String.valueOf(indexMy));
			Tools.MyToast(ga, "Purchase was successful"); 
			indexMy = -1;
			System.out.println("Transaction " + Long.toString(result.getTransaction().clientTransactionId) +" finished");
		}
		@Override
		public void onCheckoutVShopPackFail (MNVShopProvider.IEventHandler.CheckoutVShopPackFailInfo result)
		{
			System.out.println("onCheckoutVShopPackFail");
			
			tppi.payCallBack(false, String.valueOf(indexMy));
			indexMy = -1;
			System.out.println("Failed purchase");
			Tools.MyToast(ga, "Purchase Failed"); 
			// -999: the player cancelled the checkout
			if (result.getErrorCode() == -999)
				System.out.println("Player cancelled operation");
			else
				System.out.println("Purchase failed with error message " + result.getErrorMessage ());
		}
	}
	
	
	private class MNEventHandler extends MNDirectEventHandlerAbstract
	{
		@Override
		public void mnDirectSessionStatusChanged(int newStatus)
		{
			
		}
		@Override
		public void mnDirectDoStartGameWithParams(MNGameParams params)
		{
			System.out.println("mnDirectDoStartGameWithParams");
			// Restarts the game by launching the activity's own intent again.
			ga.startActivity(ga.getIntent());
		}
		@Override
		public void mnDirectDoFinishGame()
		{
			super.mnDirectDoFinishGame();
			System.out.println("mnDirectDoFinishGame");
		}
		@Override
		public void mnDirectDoCancelGame()
		{
			super.mnDirectDoCancelGame();
			System.out.println("mnDirectDoCancelGame");
		}
		@Override
		public void mnDirectViewDoGoBack()
		{
			super.mnDirectViewDoGoBack();
			System.out.println("mnDirectViewDoGoBack");
		}
	}
	
}
