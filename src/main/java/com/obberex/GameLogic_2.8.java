package com.obberex;
import com.obberex.fk.Actor;
import com.obberex.fk.GameRms;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.UI;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.PlayPhoneTool;

public class GameLogic_2 extends PhyCollision{

	public static MainCanvas canvas=null;
	public static int money=0;
	public static int firstBuy=0;
	public static int[] equip;
	public static int equip_num;
	public static UI[] UIData;
	public static String[] archiveName;
	public static int buyMoney;
	public static int earnMoney;
	public Player player;
	public int[][][] cur_map_num;
	public int[] stageLevel;
	public int[] allscore;
	public int[] taskallscore;
	//ui更新部分
	public int uiflag0;
	public int uiflag1;
	public int uiflag2;
	public int mapIndex;
	public boolean isshow;
	public short[] shortRecord;
	public Actor[] ImgData;
	public int allSpend;
	public byte[] bought;
	public int[][][] mapPointCoord;
	int[] point;
	public int[][][] tote_Gun;
	public int depot_max;
	public int depot_num;
	public int[][] depot;
	public int[][][] tote_Equip;
	public byte Touched;
	public int UIEffectIndex;
	//滑动动画：速度、加速度、位移
	private int v;
	private int a;
	int s;
	int s1;
	int s2;
	public byte isPingJia;
	public byte isFirstFailure;
	public long recommendTime;
	public int everydayTime;
	public int everydayCount;
	public int everydayMoney;
	public int[] spendOnGun;
	public int[] spendOnArmor;
	public int[] spendOnGr;
	public int[] spendOnEnergy;
	public boolean isEveryday;
	public int EnergyUnlimited;
	public int buyEnergyCount;
	
	/**
	 * Slide-in step for panel 94: moves every label by v+a per frame while a grows by 4, so the
	 * panel speeds up until s passes 396. Then it sets uiflag0 to 3, rebuilds panels 44, 71 and
	 * 94, and resets v to 120 and a to 0 for the slide-out.
	 */
	public void updateUI94XIn(int id){
		if(s<=396){
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					// Label types 0 and 1 keep their vertical position in column 3, and type 2
					// keeps it in column 2, so each type moves along its own column.
					UIData[id].labelData[j][3]+=v+a;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v+a;
				}	
			}
			a+=4;
			
						
		}else{
			uiflag0=3;
			System.err.println("uiflag0 3 llllllllllllllll");
			setUIData_1(44,player.kind,-1,-1,-1,-1,-1,-1);
			setUIData_1(71,player.kind,-1,-1,-1,-1,-1,-1);
			setUIData_1(94,-1,-1,-1,-1,-1,-1,-1);
			v=120;
			a=0;
		}
		// s is advanced after the branch, so on the finishing frame it also grows by the reset
		// speed (120 + 0).
		s+=v+a;
	}
	
	/**
	 * Slide-out step for panel 94: v grows by 8 each frame until s passes 1188. With v starting at
	 * 120, the first frames add 120, 128, 136, and so on. The end state sets a back to 4 so the
	 * next slide-in starts with that acceleration.
	 */
	public void updateUI94XOut(int id){
		if(s<=1188)
		{
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v;
				}	
			}
			v+=8;	
		}else
		{
			// isshow decides whether closing leads to panel 47 or back to panels 44 and 71, and it
			// is cleared so the detour happens once.
			if(isshow)
			{
				uiflag0=0;
				System.err.println("uiflag0 0 mmmmmmmmmmmmmmmmmm");
				s=0;
				a=4;
				v=120;
				isshow=false;
				setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
			}else
			{
				uiflag0=0;
				System.err.println("uiflag0 0 nnnnnnnnnnnnnnnnnnnn");
				s=0;
				a=4;
				v=120;
				setUIData_1(44,player.kind,-1,-1,-1,-1,-1,-1);
				setUIData_1(71,player.kind,-1,-1,-1,-1,-1,-1);
			}
			
		}
		s+=v;
	}

	
	/**
	 * Same scheme as panel 94, but it uses s1 and uiflag1, so this panel's distance does not
	 * disturb s.
	 */
	public void updateUI93XIn(int id){
		if(s1<=396){
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v+a;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v+a;
				}	
			}
			a+=4;
						
		}else{
			uiflag1=2;
			setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
			setUIData_1(93,-1,-1,-1,-1,-1,-1,-1);
			v=120;
			a=0;
		}
		s1+=v+a;
	}
	
	public void updateUI93XOut(int id){
		if(s1<=1188)
		{
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v;
				}	
			}
			v+=8;	
		}else
		{
			uiflag1=0;
			s1=0;
			a=4;
			v=120;
			setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
		}
		s1+=v;
	}
	

	
	/**
	 * Same scheme again with s2 and uiflag2. Panel 92 is built from everydayCount.
	 */
	public void updateUI92XIn(int id){
		if(s2<=396){
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v+a;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v+a;
				}	
			}
			a+=4;
						
		}else{
			uiflag2=2;
			setUIData_1(92,everydayCount,-1,-1,-1,-1,-1,-1);
			v=120;
			a=0;
		}
		s2+=v+a;
	}
	
	public void updateUI92XOut(int id){
		if(s2<=1188)
		{
			for(int j=0;j<UIData[id].labelData.length;j++){
				if(UIData[id].labelData[j][0]==0||UIData[id].labelData[j][0]==1){
					UIData[id].labelData[j][3]+=v;
				}else if(UIData[id].labelData[j][0]==2){
					UIData[id].labelData[j][2]+=v;
				}	
			}
			v+=8;	
		}else
		{
			// Finishing the slide-out also clears isEveryday.
			uiflag2=0;
			s2=0;
			a=4;
			v=120;
			isEveryday=false;
			setUIData_1(47,player.kind,shortRecord[46],-1,-1,-1,-1,-1);
		}
		s2+=v;
	}
	
	
	
	/**
	 * Rebuilds the effect table of the image used by this panel. Only labels whose type is 1 and
	 * sub-type is 0 get an effect, and at most 30 fit before effData overflows.
	 */
	public void setUIActor(int id){
		UIEffectIndex=0;
		Actor img=ImgData[UIData[id].type];
		img.effData=new int[30][16];
		for(int j=0;j<UIData[id].labelData.length;j++){
			if(UIData[id].labelData[j][0]==1&&UIData[id].labelData[j][1]==0){
				// The y value passed is 320 minus column 4, which measures that value from the
				// other edge of a 320-high area.
				setActorEffect(ImgData[UIData[id].type],UIEffectIndex,UIData[id].labelData[j][2],UIData[id].labelData[j][3],320-UIData[id].labelData[j][4],2,UIData[id].type,0,1,-1,0,0,0,0,0);
				UIEffectIndex++;
			}
		}
	}
	
	
	
	/** 用来给一组数据赋值动态显示 即数组中为得到偏移量，而后数组中的 [偏移量*高度]*/
	public void setAnyShow(int[] show,int count_all,int type){
		if(type==-1)
		{
			for(int j=0;j<show.length;j++){
				if(j<count_all){
					show[j]=j;
				}else{
					show[j]=-1;
				}
			}
		}else
		{
			if(show.length>count_all){
				for(int j=0;j<show.length;j++){
					if(j<count_all){
						show[j]=j;
					}else{
						show[j]=-1;
					}
				}
			}else{
				if(type==0){
					if(show[0]>0){
						for(int j=0;j<show.length;j++){
							show[j]--;
						}
					}
				}else if(type==1){
					if(show[show.length-1]<count_all-1){
						for(int j=0;j<show.length;j++){
							show[j]++;
						}
					}
				}
				
			}	
		}
		
	}
	
	/**向上向下浮动*/
	public void updataShow(int[] showQ,int qT) {
		// Shifts the window up by one only when the last index equals qT and the window is no
		// longer than qT. This keeps indices in range after the list shrinks to qT.
		if(showQ.length<=qT&&showQ[showQ.length-1]==qT)
		{
			for(int j=0;j<showQ.length;j++){
				showQ[j]--;
			}
		}
		
	}
	
	
	/** 按界面类型筛选仓库中未装备的物品
	 * @param mod 界面类型*/	  

	public void updataDepotEquip(int mod){		
		int index=0;
		equip_num=0;
		for(int e=0;e<equip_num;e++){
			equip[e]=-1;
		}
		if(mod<1){
			//枪
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&(depot[m][23]==player_gun[player.kind][0]||depot[m][23]==player_gun[player.kind][1]||depot[m][23]==player_gun[player.kind][2]||depot[m][23]==player_gun[player.kind][3])){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}else if(mod<2){
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&depot[m][23]==8){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}else if(mod<3){
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&depot[m][23]==9){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}else if(mod<4){
			for(int m=0;m<depot_num;m++){
				if(depot[m][0]==0&&depot[m][23]==10){
					equip[index++]=m;
					equip_num++;
				}
			}
			
		}
		
	}
	
	public void setActorEffect(Actor actor,int setIndex,int act,int dx,int dy,int face,int effType,
							   int piro,int start,int nextAction, int indep,int step,
							   int stepx,int stepy,int add_y){
		setEffect(actor.effData[setIndex],act,dx,dy,face,effType,piro,start,nextAction,indep,step,stepx,stepy,add_y);
	}
	
	public void setEffect(int[] eData,int act,int dx,int dy,int face,int effType,
						   int piro,int start,int nextAction, int indep,int step,int stepx,int stepy,int add_y){
		eData[0]=effType;
		eData[1]=act;
		// Slots 2 and 4 are reset to 0 on every call, while slot 3 keeps its previous value.
		eData[2]=0;
		eData[4]=0;
		eData[5]=dx;
		eData[6]=dy;
		eData[7]=face;//朝向
		eData[8]=start;
		eData[9]=piro;
		eData[10]=nextAction;
		eData[11]=indep;
		eData[12]=step;
		eData[13]=stepx;
		eData[14]=stepy;
		eData[15]=add_y;
		for(int i=0;i<eData.length;i++){
			eData[i]=eData[i];
		}
	}
	
		
	/** type: 0全部 1玩家进度 2仓库 3游戏系统数据 */
	public void savePlayerData(int type)
	{	
		if(type==0||type==1)
		{
			// Player progress block: 139 ints in total.
			int[] save=new int[139];
			int play_data_index=0;
			byte[] data_store=new byte[save.length*4+1];	
			save[play_data_index++]=shortRecord[0];
			save[play_data_index++]=shortRecord[1];
			save[play_data_index++]=shortRecord[16];
			save[play_data_index++]=shortRecord[21];
			save[play_data_index++]=shortRecord[22];
			save[play_data_index++]=shortRecord[23];			
			save[play_data_index++]=shortRecord[24];
			save[play_data_index++]=shortRecord[50];
			save[play_data_index++]=shortRecord[68];
			save[play_data_index++]=shortRecord[72];
			save[play_data_index++]=shortRecord[96];
			save[play_data_index++]=shortRecord[118];
			
			save[play_data_index++]=money;
			save[play_data_index++]=mapC;
			save[play_data_index++]=stageLevel[1];
			save[play_data_index++]=emprise;
			// Writes kind 0 when there is no player, so the layout keeps its length.
			if(player==null){
				save[play_data_index++]=0;
			}else
			{
				save[play_data_index++]=player.kind;
			}
			
			for(int j=0;j<cur_map_num.length;j++)
			{
				for(int k=0;k<cur_map_num[j].length;k++)
				{
					save[play_data_index++]=cur_map_num[j][k][1];
				}
			}
			for(int j=0;j<point.length;j++)
			{
				save[play_data_index++]=point[j];
			}
			for(int j=0;j<mapPointCoord.length;j++)
			{
				for(int k=0;k<mapPointCoord[j].length;k++)
				{
					save[play_data_index++]=mapPointCoord[j][k][2];
				}
			}
			for(int j=0;j<allscore.length;j++)
			{
				save[play_data_index++]=allscore[j];
			}
			for(int j=0;j<taskallscore.length;j++)
			{
				save[play_data_index++]=taskallscore[j];
			}
			
			
			save[play_data_index++]=canvas.historyArrTime[0];
			save[play_data_index++]=canvas.historyArrTime[1];
			
			int temp_index=1;
			data_store[0]=1;
			for(int j=0;j<save.length;j++)
			{
				byte len_temp[]=XUtils.getBytes( save[j],4);
				for(int k=0;k<len_temp.length;k++)
				{
					data_store[temp_index++]=len_temp[k];
				}
			}
			// Archive 0. After saving, the same bytes are also passed to PlayPhoneTool under slot
			// 0.
			GameRms rms=new GameRms(archiveName[0]);
			if(rms.getRecordNums()<=0)
			{
				rms.addRecord(data_store,0,data_store.length);
			}else
			{
				rms.setRecord(1,data_store,0,data_store.length);
			}
			
			rms.close();
			save=null;

			PlayPhoneTool.getInstence().upLoadGameData(0, data_store);
			data_store=null;
		}
			
		
		if(type==0||type==2)
		{	
			// Depot block: 811 ints. It holds every depot cell, then the depot sizes, one 0, the
			// achievement states and the scores.
			int[] save=new int[811];
			int gun_data_index=0;	
			byte[] data_store=new byte[save.length*4+1];
			
			for(int j=0;j<depot.length;j++)
			{
				for(int k=0;k<depot[j].length;k++)
				{
					save[gun_data_index++]=depot[j][k];
				}
			}
			
			save[gun_data_index++]=depot_max;
			save[gun_data_index++]=depot_num;
			save[gun_data_index++]=0;
			for(int j=0;j<GameLogic.achievement.length;j++)//存成就
			{	
				save[gun_data_index++]=GameLogic.achievement[j][1];
			}
			for(int j=0;j<GameLogic.curScore.length;j++)//存分数
			{
				save[gun_data_index++]=GameLogic.curScore[j];
			}
			int temp_index=1;
			data_store[0]=1;
			for(int j=0;j<save.length;j++)
			{
				byte len_temp[]=XUtils.getBytes( save[j],4);
				for(int k=0;k<len_temp.length;k++)
				{
					data_store[temp_index++]=len_temp[k];
				}
			}
			GameRms rms=new GameRms(archiveName[1]);
			if(rms.getRecordNums()==0)
			{
				rms.addRecord(data_store,0,data_store.length);
			}else
			{
				rms.setRecord(1,data_store,0,data_store.length);
			}
			
			rms.close();
			
			save=null;
			PlayPhoneTool.getInstence().upLoadGameData(1, data_store);
			data_store=null;
		}
		
		if(type==0||type==3)
		{	
			// System block: 365 ints. Unlike the other blocks, this one needs a non-null player.
			int[] save=new int[365];
			int gunLogic_data_index=0;	
			byte[] data_store=new byte[save.length*4+1];
			
			for(int j=0;j<tote_Gun.length;j++)
			{
				for(int k=0;k<tote_Gun[j].length;k++)
					for(int q=0;q<tote_Gun[j][k].length;q++)
					{
						save[gunLogic_data_index++]=tote_Gun[j][k][q];
					}
			}
			for(int j=0;j<tote_Equip.length;j++)
			{
				for(int k=0;k<tote_Equip[j].length;k++)
					for(int q=0;q<tote_Equip[j][k].length;q++)
					{
						save[gunLogic_data_index++]=tote_Equip[j][k][q];
					}
			}
			for(int j=0;j<player.blood.length;j++)
			{
				for(int k=0;k<player.blood[j].length;k++)
				{
					save[gunLogic_data_index++]=player.blood[j][k];
				}
			}
			for(int j=0;j<player.exp.length;j++)
			{
				save[gunLogic_data_index++]=player.exp[j];
			}
			for(int j=0;j<player.level.length;j++)
			{
				save[gunLogic_data_index++]=player.level[j];
			}
			save[gunLogic_data_index++]=player.Viplevel;
			for(int j=0;j<3;j++)
			{
				save[gunLogic_data_index++]=player.energy[j][0];
			}
			
			for(int j=0;j<3;j++)
			{
				save[gunLogic_data_index++]=player.energy[j][1];
			}
			 
			long time = System.currentTimeMillis();//储存当前系统时间
			// A long is stored as a low int followed by a high int. Reading it back means
			// combining the high part shifted left by 32 with the low part masked to 32 bits.
			save[gunLogic_data_index++]=(int)(time);
			save[gunLogic_data_index++]=(int)(time>>>32);
			
		    for(int j=0;j<3;j++)//记录上次时间时间
		    {
		    	time = player.energyTime[j][2];
		    	save[gunLogic_data_index++]=(int)(time&0xFFFFFFFF);
		    	save[gunLogic_data_index++]=(int)(time>>>32);
		    }
			save[gunLogic_data_index++]=isPingJia;
			save[gunLogic_data_index++]=isFirstFailure;
			save[gunLogic_data_index++]=(int)recommendTime;
			save[gunLogic_data_index++]=(int)(recommendTime>>>32);
			save[gunLogic_data_index++]=everydayTime;
			save[gunLogic_data_index++]=everydayCount;
			save[gunLogic_data_index++]=EnergyUnlimited;
			save[gunLogic_data_index++]=buyEnergyCount;
			save[gunLogic_data_index++]=Touched;
			save[gunLogic_data_index++]=firstBuy;
			save[gunLogic_data_index++]=allSpend;
			save[gunLogic_data_index++]=mapIndex;	
			for(int j=0;j<bought.length;j++)
			{
				save[gunLogic_data_index++]=bought[j];
			}
			
			save[gunLogic_data_index++]=everydayMoney;
			save[gunLogic_data_index++]=buyMoney;
			save[gunLogic_data_index++]=earnMoney;
			
			
			
			for(int j=0;j<spendOnGun.length;j++)
			{
				save[gunLogic_data_index++]=spendOnGun[j];
			}
			for(int j=0;j<spendOnArmor.length;j++)
			{
				save[gunLogic_data_index++]=spendOnArmor[j];
			}
			for(int j=0;j<spendOnGr.length;j++)
			{
				save[gunLogic_data_index++]=spendOnGr[j];
			}
			for(int j=0;j<spendOnEnergy.length;j++)
			{
				save[gunLogic_data_index++]=spendOnEnergy[j];
			}
			
			for(int j=0;j<map_open.length;j++)
			{
				for(int k=0;k<map_open[j].length;k++)
					for(int q=0;q<map_open[j][k].length;q++)
					{
						save[gunLogic_data_index++]=map_open[j][k][q];
					}
			}
			int temp_index=1;
			data_store[0]=1;
			for(int j=0;j<save.length;j++)
			{
				byte len_temp[]=XUtils.getBytes( save[j],4);
				for(int k=0;k<len_temp.length;k++)
				{
					data_store[temp_index++]=len_temp[k];
				}
			}
			GameRms rms=new GameRms(archiveName[2]);
			if(rms.getRecordNums()==0)
			{
				rms.addRecord(data_store,0,data_store.length);
			}else
			{
				rms.setRecord(1,data_store,0,data_store.length);
			}			
			rms.close();
			save=null;
			PlayPhoneTool.getInstence().upLoadGameData(2, data_store);
			data_store=null;
		}
	}
	
	

	/**
	 * 判断读到的存档数据的合法性
	 * @param data
	 * @param trueLength
	 * @return
	 */
	private boolean checkDataIsSuccess(byte[] data , int trueLength){
		
		// Accepts data only when it is non-null and its length equals trueLength exactly. For
		// example, a progress record must be 557 bytes.
		if(data!=null){
			if(data.length == trueLength){
				return true;
			}
		}
		
		return false;
	}
}
