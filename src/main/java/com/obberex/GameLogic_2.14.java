package com.obberex;

import com.android.Util.AndroidUtil;
import com.playphone.galaxy.Galaxy;
import com.obberex.fk.Actor;
import com.obberex.fk.Enemy;
import com.obberex.fk.Jpres;
import com.obberex.fk.PhyCollision;
import com.obberex.fk.Player;
import com.obberex.fk.XUtils;
import com.zy.ophonePack.PlayPhoneTool;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class GameLogic_2 extends PhyCollision {
    public static MainCanvas canvas = null;

    public static int money=0;           //金币数

    public static int buyID;
	public int everydayTime;
	public int everydayCount;
	public int everydayMoney;
	public boolean isEveryday;

    public static int tempData[][];
    public static int loadingImg[];
    public static int xmlArray[];

    public short shortRecord[];
    public int line;
    public int row;
    public Actor ImgData[];
    public Image image_role[];
    public byte menuState[];
    public byte gameState [];
    public int tote_Equip[][][];   
    public Player player;
    public Enemy bkgroundAct[];
    public Enemy frontAct[];
    public Enemy landmine[];
    public Enemy camerarest[];
    public Enemy organ[];
    public Enemy blindage[];
    public Enemy enemy[];
    public Enemy bottomAct[];
    public Enemy mapprop[];
    public Enemy Missile[];
    public Enemy newenemy[];
    public Enemy npc[];
    private int v;
    public static int[] crc_table = null;
    public int taskallscore[];
    public int allscore[];
    public short gamblingGun[][];
	private byte[][] galaxyData;
	private String[] galaxyActionKey;
	public int stageLevel[];
	public void releaseData()
    {
    	// Clears actor data for each entry in the current map's list and drops its images, except
    	// images marked as always loaded or still used by another listed xml, so shared images are
    	// not freed while in use.
    	for (int i = 0; i < enemydis[mapC].length; i++) {
    		if (ImgData[enemydis[mapC][i]]!=null) {
				ImgData[enemydis[mapC][i]].moduleData=null;
				ImgData[enemydis[mapC][i]].gunPointCoord=null;
				ImgData[enemydis[mapC][i]].colliData=null;
				ImgData[enemydis[mapC][i]].framepicData=null;
				ImgData[enemydis[mapC][i]].actionData=null;
				for(int j=0;j<image_role_index[enemydis[mapC][i]].length;j++){
					if(!isLoadingImg(image_role_index[enemydis[mapC][i]][j],loadingImg))
					if(!inOtherXml(image_role_index[enemydis[mapC][i]][j], xmlArray))
					image_role[image_role_index[enemydis[mapC][i]][j]]=null;
				}
			}
    	}
    }
    /**
     * Returns true when imgIndex belongs to any xml listed in xmlArr. Entries of 0 or below are
     * skipped; 999 means check every actor of the current map.
     */
    public boolean inOtherXml(int imgIndex,int []xmlArr)
    {
        for(int i=0;i<xmlArr.length;i++)
        {
            if(xmlArr[i]>0){
                if(xmlArr[i]==999){
                	for(int m=0;m<enemydis[mapC].length;m++){
                		for(int j=0;j<image_role_index[enemydis[mapC][m]].length;j++)
                			if(imgIndex==image_role_index[enemydis[mapC][m]][j])
                				return true;
                	}
                }else{
                	for(int j=0;j<image_role_index[xmlArr[i]].length;j++)
                		if(imgIndex==image_role_index[xmlArr[i]][j])
                			return true;
                }
            }
        }
        return false;
    }

    public void releaseactor()
    {
        enemy=null;
        newenemy=null;
        bkgroundAct=null;
        frontAct=null;
        camerarest=null;
        landmine=null;
        organ=null;
        blindage=null;
        npc=null;
        mapprop=null;
        Missile=null;
        bottomAct=null;
    }
    
    public void revert()		//回血
    {
        // Refills current and max blood to level times the type factor plus 90, e.g. level 10 with
        // factor 12 gives 210.
        player.blood[player.kind][0]=player.blood[player.kind][1]=player.blood[player.kind][1]=player.level[player.kind]*bloodType[player.type]+90;
        tote_Equip[player.kind][1][5]=tote_Equip[player.kind][1][6]=getCapacity(tote_Equip[player.kind][1][0]);
    }
    public static Image readPngData(String strName)
    {
    	byte b[] = readPngToByte(strName);
    	Image image = Image.createImage(b, 0, b.length);
    	b = null;
    	return image;
    }

    /**
     * Rebuilds a standard PNG from a compact resource: the stream holds width, height, bit depth
     * and color type, then for color type 3 a palette length and palette, an optional transparency
     * marker, then the image data length and data. Chunk framing, signature and IEND are written
     * here, and CRCs are filled in afterwards. Any exception returns null, which readPngData then
     * passes to createImage.
     */
    public static byte[] readPngToByte(String strName)   //幼儿园png图片流代码
    {
        byte byte_rutern[] = null;
        int chunk_lenth=0;    //chunk长度
        try
        {                                                                                       //HEAD          IHDR
            int fileOffset = 0, chunkOffset = 0;                                                //文件位置,chunk数据位置
            DataInputStream is = new DataInputStream(AndroidUtil.getResourceAsStream(strName)); //首位文件名 次位读取文件
            ByteArrayOutputStream byte_out = new ByteArrayOutputStream();                         // 暂时存储读取的数据
            byte_out.write(getBytes(-1991225785,4));  //0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A
            byte_out.write(getBytes(218765834,4));
            fileOffset +=8;               //0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A 头位置为8

            byte_out.write(getBytes(13,4));          //chunk_lenth  头的长度 13
            byte_out.write(getBytes(1229472850,4));    //IHDR
            byte_out.write(getBytes(is.readInt(),4));  //img_width    图片宽度
            byte_out.write(getBytes(is.readInt(),4));  //img_height   图片高度
            byte_out.write(is.readByte());  //Bit_depth  depth bit长度
            byte color_type=is.readByte();            //color_type 是否有调色板
            // Static scratch table of chunk offset and length pairs, shared by every call; 20 rows
            // is far more than the four chunks ever recorded.
            tempData=new int[20][2];
            byte_out.write(color_type);
            byte_out.write(getBytes(0, 3));    //Compression_method  Filter_method Interlace_method
            // Placeholder CRC; every chunk recorded in tempData gets its real CRC written over
            // these four bytes once the buffer is complete.
            byte_out.write(getBytes(0, 4));    //CRC 0

            tempData[chunkOffset][0]=fileOffset;  //头位置
            tempData[chunkOffset][1]=13;          //头长度
            // Each chunk costs 12 bytes beyond its data: 4 length, 4 type, 4 CRC. The header chunk
            // starts at offset 8 and takes 13+12=25 bytes, so the next chunk starts at 33.
            fileOffset+=tempData[chunkOffset][1]+8+4;                      //12为chunk长度4+chunk类型4+crc校验长度4
            chunkOffset++;//头为第一块chunk

            //有调色板加写入调色板数据
            if(color_type==3)  //如果有调色板
            {//PLTE 调色板必须再img data之前
                chunk_lenth = is.readInt();
                byte_out.write(getBytes(chunk_lenth,4));  //PLTE SIZE
                byte_out.write(getBytes(1347179589,4));  // PLTE

                byte palette[] = new byte[chunk_lenth];
                for(int i = 0; i < palette.length; i++)
                    palette[i] = (byte)(is.read()&0xff);
                byte_out.write(palette);    ///PLTE chunk数据
                byte_out.write(getBytes(0, 4));

                tempData[chunkOffset][0]=fileOffset;  //chunk位置
                tempData[chunkOffset][1]=chunk_lenth;          //chunk长度
                fileOffset+=tempData[chunkOffset][1]+12;//12为chunk长度4+chunk类型4+crc校验长度4
                chunkOffset++;//有调色板为第2块chunk

                chunk_lenth = is.readInt();
                // The int read where a chunk length would be is compared with the tRNS type code;
                // if it matches, a transparency chunk follows, otherwise the value read is the
                // image data length.
                if(chunk_lenth==1951551059){
                	int n=is.read();
             		// A count byte of 0 stands for 256 palette entries, since one byte cannot hold
             		// 256.
             		if(n==0)n=256;
             		byte_out.write(getBytes(n,4));  //tRNS SIZE
                    byte_out.write(getBytes(1951551059,4));  // tRNS
                    int r= is.read();
                    // Only the single palette index read into r becomes fully transparent; every
                    // other entry is written as opaque 255.
                    for(int i = 0; i < n; i++)
                    	if(i==r)
                    		byte_out.write(0);
                    	else 
                    		byte_out.write(255);
                    byte_out.write(getBytes(0, 4));
                    tempData[chunkOffset][0]=fileOffset;  //chunk位置
                    tempData[chunkOffset][1]=n;          //chunk长度
                    fileOffset+=tempData[chunkOffset][1]+12;//12为chunk长度4+chunk类型4+crc校验长度4
                    chunkOffset++;
                    chunk_lenth = is.readInt();
                }else{
                	// No tRNS here, so chunk_lenth already holds the image data length; this row
                	// records the data chunk, and the row written after the data overwrites it at
                	// the same chunkOffset because of the increment, keeping the count right only
                	// when both happen.
                	tempData[chunkOffset][0]=fileOffset;  //chunk位置
                    tempData[chunkOffset][1]=chunk_lenth;          //chunk长度
                    chunkOffset++;
                }
            }
            //带alpha通道的图片直接读取IDAT长度
            else if(color_type==6){
            	chunk_lenth = is.readInt();
            }

            byte_out.write(getBytes(chunk_lenth,4));  // IDAT SIZE
            byte_out.write(getBytes(1229209940,4));  // IDAT

            byte[] rsbuf = new byte[chunk_lenth];
            for(int i = 0; i < rsbuf.length; i++)
                rsbuf[i] = (byte)(is.read()&0xff);
            byte_out.write(rsbuf);    //IDAT数据
            byte_out.write(getBytes(0, 4));
            
            tempData[chunkOffset][0]=fileOffset;  //chunk位置
            tempData[chunkOffset][1]=chunk_lenth;          //chunk长度
            fileOffset+=tempData[chunkOffset][1]+12;//12为chunk长度4+chunk类型4+crc校验长度4
            chunkOffset++;
            
            byte_out.write(getBytes(0, 4)); //  IEND SIZE 0
            byte_out.write(getBytes(1229278788,4));    //IEND
            // IEND has no data, so its CRC never changes and is written as a constant rather than
            // computed.
            byte_out.write(getBytes(-1371381630,4));  //IEND校验结果
            byte_rutern = byte_out.toByteArray();
            is.close();
            byte_out.close();

            //修复损坏的CRC校验
            for(int i=0; i<chunkOffset; i++)
            {
                CRCChecksum(byte_rutern, tempData[i][0], tempData[i][1]);
            }

            rsbuf = null;
        }
        catch(Exception e){}
        return byte_rutern;
    }

    //修改CRC
    public static final void CRCChecksum(byte[] imgData,int chunkOffset,int chunkLen){
        // The CRC covers the 4 type bytes plus the data, so it starts 4 bytes into the chunk and
        // ends just before the CRC field at chunkOffset+8+chunkLen.
        int checksum = checksum(imgData,chunkOffset+4,chunkLen+4);//检验长度为chunk长度+chunk类型4byte长度
        imgData[chunkOffset+8+chunkLen] = (byte)((checksum >> 24) & 0xff);
        imgData[chunkOffset+8+chunkLen+1] = (byte)((checksum >> 16) & 0xff);
        imgData[chunkOffset+8+chunkLen+2] = (byte)((checksum >> 8) & 0xff);
        imgData[chunkOffset+8+chunkLen+3] = (byte)(checksum & 0xff);
    }

    //取反buf的校验计算值
    public static final int checksum(byte[] buf,int off,int len){return ~update_crc(buf,off,len);}

    //CRC 校验
    public static final int update_crc(byte[] buf,int off,int len){
        //initial
        int crc=0xffffffff;
        // The table is built lazily on first use and kept for later calls.
        if(crc_table==null){
            make_crc_table();
        }
        //loop
        for(int n=off;n<off +len;n++){
            crc=crc_table[(buf[n]^crc)&0xff]^(crc>>>8);
        }
        //return
        return crc;
    }

    public static void make_crc_table(){
        //创建CRC表
        crc_table=new int[256];
        //loop
        for(int n=0;n<256;n++){
            int c=n;
            for(int k=0;k<8;k++){
                if((c&1)==1){
                    // 0xedb88320 is the reflected CRC-32 polynomial, matching the right-shifting
                    // update loop.
                    c=0xedb88320^(c>>>1);
                }else{
                    c=(c>>>1);
                }
            }
            crc_table[n]=c;
        }

    }

    /**
     * Advances the dialog one character at a time, then to the next row; after the last character
     * of the last row it sets record 70 to 1 to mark the dialog finished.
     */
    public void moveClip(String[] str)
    {
        if(this.line<(str[this.row].length()-1))
        {
            this.line++;
        }
        else
        {
            if(this.row<(str.length-1))
            {
                this.row++;
                this.line=0;
            }
            else //对话结束
            {
                shortRecord[70] = 1;
            }
        }
    }
    public void vibrate(){
    	
    }
    
    
    //载入对话图片
    public void loadStateImg()
    {
    	for(int i=0;i<image_role_index[172].length;i++)
    	{
            if(image_role[image_role_index[172][i]]==null)
            image_role[image_role_index[172][i]]=readPngData("/data/img/"+image_role_index[172][i]+".mid");
        }
    }

    //退出确认
    public void keyExitGameConfire()
    {
         if(getKeyState(-6)==1)
        {
            setKeyState(-6,0);
            stopAllSound();
            savePlayerData(0);

            canvas.exitGame();//直接关闭游戏
        }
        else  if(getKeyState(-7)==1)
        {
            setKeyState(-7, 0);
            setCommanState(gameState,4);
            setCommanState(menuState,0);
        }
    }

    //用特定的字符分割一段文本 返回字符串数组
    public static String[] strSwapLine(String str,char c){
        Vector<String> v = new Vector<String>();
        int start=0;
        // The separator stays at the start of each later piece, since start is set to i and not
        // i+1; trim only removes it when it is whitespace. Text without the separator gives a
        // single element.
        for(int i =0;i<str.length();i++){
            if(str.charAt(i)==c){
                int end = i;
                v.addElement(str.substring(start,end));
                start=i; 
                
            }
        }
        v.addElement(str.substring(start, str.length()));
        String[] temp =new String[v.size()];
    	for (int m = 0; m < temp.length; m++) {
    		temp[m]=(String)v.elementAt(m);
    		temp[m] = temp[m].trim();
        }
    	return temp;
    }
    
    
    public void billing(int id){
    	buyID=id;
    	switch(id){
    	default: 
    		int[][] price_point = {{1},{2},{3},{4},{5},{6},{7}};
    		PlayPhoneTool.getInstence().payYB(price_point, id);
    		break;
    	}
    }
    
    
    //每日签到
    public boolean everyday(){
    	// Day number since the epoch in UTC. Exactly one day after the last claim continues the
    	// streak; more than one resets it; the same day gives nothing. The save runs in every
    	// case.
    	long temp=System.currentTimeMillis()/86400000;//一天ms数
    	int moneyV[]={200,500,1000,1500,2000};
       	if(temp-everydayTime==1){//如果是一天前
       		everydayCount=everydayCount+1;
       		// Days 1 to 5 pay 200, 500, 1000, 1500, 2000 from moneyV; the count is capped at 6 and
       		// every later day pays 2000.
       		if(everydayCount>=6){//第六天及以后固定给2000
       			everydayCount=6;
       			money=money+2000;
       			everydayMoney=everydayMoney+2000;
       		}else{
       			money=money+moneyV[everydayCount-1];
       			everydayMoney=everydayMoney+moneyV[everydayCount-1];
       		}
       		everydayTime=(int) temp;
       		isEveryday=true;
       		
       	//断签超过一天重新计算
       	}else if(temp-everydayTime>1){
       		everydayCount=1;
       		money=money+200;
       		everydayMoney=everydayMoney+200;
       		everydayTime=(int) temp;
       		isEveryday=true;
       	}else{
       		isEveryday =false;
       	}
       	savePlayerData(0);
    	return isEveryday;
    }
  
    public void getGamblingGun(byte tempLv){
    	for(int i=0;i<gamblingGun.length;i++){	//赌场生成枪
        	gamblingGun[i][0]=0;
        	gamblingGun[i][1]=tempLv;//枪的种类
        	gamblingGun[i][2]=0;
        	// Gun level is random around the player's level, from three below it, clamped to
        	// 1..99.
        	gamblingGun[i][21]=(short) XUtils.creatRandom(player.level[player.kind]-3, player.level[player.kind]);//枪等级
    		if (gamblingGun[i][21]<1) {
    			gamblingGun[i][21]=1;
    		}else if (gamblingGun[i][21]>99) {
    			gamblingGun[i][21]=99;
    		}
        	gamblingGun[i][3]=(short) getColor(gamblingGun[i][21]);//颜色
        	gamblingGun[i][4]=(short) getgunState(gamblingGun[i][1],doubledamage);//伤害
        	gamblingGun[i][7]=(short) getgunState(gamblingGun[i][1],dartlenum);//连射数
        	gamblingGun[i][5]=(short) (getgunState(gamblingGun[i][1],capability)*gamblingGun[i][7]);//容量
        	gamblingGun[i][6]=(short) getgunState(gamblingGun[i][1],changetime);//换弹时间
        	gamblingGun[i][8]=(short) getgunState(gamblingGun[i][1],dartletime);//间隔时间
        	gamblingGun[i][9]=(short) getgunState(gamblingGun[i][1],dartlespace);//连射间隔
        	gamblingGun[i][10]=(short) getgunState(gamblingGun[i][1],bulletnum);//子弹数
        	gamblingGun[i][11]=(short) getgunState(gamblingGun[i][1],weight);//重量
        	gamblingGun[i][12]=(short) getgunState(endure);//耐久   修理的时候需要判断的值(0～100)面板上为(0.00~1.00) *100%
        	gamblingGun[i][13]=(short) getgunCombi(gamblingGun[i][3], gun_added_combi, 0);//组合
        	// A combination result of 8 is replaced by 12; the same mapping is applied to all
        	// three slots.
        	gamblingGun[i][13]=gamblingGun[i][13]==8?12:gamblingGun[i][13];
        	gamblingGun[i][14]=(short) getgunCombi(gamblingGun[i][3], gun_added_combi, 1);//组合
            gamblingGun[i][14]=gamblingGun[i][14]==8?12:gamblingGun[i][14];
        	gamblingGun[i][15]=(short) getgunCombi(gamblingGun[i][3], gun_added_combi, 2);//组合
        	gamblingGun[i][15]=gamblingGun[i][15]==8?12:gamblingGun[i][15];
            gamblingGun[i][16]=-1;		//总炸弹		
            gamblingGun[i][17]=(short) (getgun_price(gamblingGun[i][3],gun_correct_10,gamblingGun[i][21])/4);//价格
            gamblingGun[i][18]=0;
        	 // Stage level 1 and 2 raise attack to 130% and 180%; any other value leaves index 19
        	 // unchanged from before.
        	 if (stageLevel[0]==0) {
        		gamblingGun[i][19]=(short) getgunAttdata(gamblingGun[i][21],gamblingGun[i][3],gamblingGun[i][5],gamblingGun[i][8],gamblingGun[i][9],gamblingGun[i][7],gamblingGun[i][6],gamblingGun[i][12],gamblingGun[i][10],gamblingGun[i][11],gun_step);//攻击力            
     		}else if (stageLevel[0]==1) {
     			gamblingGun[i][19]=(short) (getgunAttdata(gamblingGun[i][21],gamblingGun[i][3],gamblingGun[i][5],gamblingGun[i][8],gamblingGun[i][9],gamblingGun[i][7],gamblingGun[i][6],gamblingGun[i][12],gamblingGun[i][10],gamblingGun[i][11],gun_step)*130/100);//攻击力            
     		}else if (stageLevel[0]==2) {
     			gamblingGun[i][19]=(short) (getgunAttdata(gamblingGun[i][21],gamblingGun[i][3],gamblingGun[i][5],gamblingGun[i][8],gamblingGun[i][9],gamblingGun[i][7],gamblingGun[i][6],gamblingGun[i][12],gamblingGun[i][10],gamblingGun[i][11],gun_step)*180/100);//攻击力            
     		}
        	gamblingGun[i][20]=gamblingGun[i][5];//保存上次的总容量
        	gamblingGun[i][22]=gamblingGun[i][12];//耐久
            gamblingGun[i][23]=gamblingGun[i][1];//type
            if(gamblingGun[i][1]==2||gamblingGun[i][1]==3){
            	gamblingGun[i][10] = 36;
            }
        	// Theft price scales with the square of the color factor minus 7, times 4, then
        	// divides by 100; e.g. price 1000 with factor 9 gives (1000*4*400/100+1)/100 = 160.
        	gamblingGun[i][24] = (short)((gamblingGun[i][17]*(gun_correct_10[gamblingGun[i][3]]-7)*(gun_correct_10[gamblingGun[i][3]]-7)*400/100+1)/100);//盗窃价格
    	}
    }
    
	public void setColorChange(int id,int t,int fun){
		if(t>0){//开始颜色渐变
			colorChange[0]=(short) (t+1);
			switch(id){
			case 0:
				colorChange[1]=0;
				colorChange[2]=255;
				colorChange[3]=0;
				break;
			case 1:
				colorChange[1]=255;
				colorChange[2]=0;
				colorChange[3]=0;
				break;
			case 2:
				colorChange[1]=0;
				colorChange[2]=255;
				colorChange[3]=0xffffff;
				break;
			case 3:
				colorChange[1]=255;
				colorChange[2]=0;
				colorChange[3]=0xffffff;
				break;
			case 4:
				colorChange[1]=255;
				colorChange[2]=255;
				colorChange[3]=0;
				break;
			}
			// Per-frame step is the color difference divided by frame count t+1; integer division
			// can leave the fade short of the end color, e.g. 255 over 101 frames steps by 2.
			colorChange[4]=(short) ((colorChange[2]-colorChange[1])/colorChange[0]);
			colorChange[5]=(short) fun;
		}
	}
	  public boolean updateColorChange(){
		  boolean var=false;
		  if(colorChange[0]>0){
			  colorChange[1]=colorChange[1]+colorChange[4];
			  colorChange[0]--;
		  }
		  // Also true when no fade is running, so callers see an idle fade as finished.
		  var=colorChange[0]<=0?true:false;
		  return var;
	  }
	  public void drawColorChange(){
		  if(colorChange[0]>0){
			  canvas.fillArgbRect(colorChange[1],colorChange[3],0,0,540,320,null);
		  }
	  }
	public int[] colorChange;
	
	/**恢复体力**/
	public int EnergyUnlimited;
	public int buyEnergyCount;
	public int getHamburgPrice(){
		// Price grows with the highest level and missing energy; the first purchase is half price,
		// the second three quarters, later ones full price.
		int temp=MaxLv()*AllNeedEnergy()*15+1000;
		if(buyEnergyCount==0){
			temp=temp/2;
		}else if(buyEnergyCount==1){
			temp=temp*3/4;
		}
		if(temp<0)temp=0;
		return temp;
	};
	public int MaxLv(){
		int temp=0;
		// Below level 5 only the first character counts; the third only counts once level 0 or
		// level 1 reaches 10.
		if(player.level[0]<5){
			temp=player.level[0];
		}else if(player.level[0]>=5&&player.level[0]<10&&player.level[1]<10){
			temp=player.level[0]>player.level[1]?player.level[0]:player.level[1];
		}else{
				temp=player.level[0]>player.level[1]?player.level[0]:player.level[1];
				temp=temp>player.level[2]?temp:player.level[2];
		}
		return temp;
	}
	public int AllNeedEnergy(){
		return player.energy[0][1]-player.energy[0][0]+(player.energy[1][1]-player.energy[1][0])+(player.energy[2][1]-player.energy[2][0]);
	}
	public void buyHamburgSuccess(int buyID){
		if(buyID==6){
			player.Viplevel=1;
		}else if(buyID==4){
            player.energy[0][0]=player.energy[0][1];
            player.energy[1][0]=player.energy[1][1];
            player.energy[2][0]=player.energy[2][1];
		}else if(buyID==5){
    		EnergyUnlimited=1;
    		player.energy[0][0]=player.energy[0][1];
            player.energy[1][0]=player.energy[1][1];
            player.energy[2][0]=player.energy[2][1];
			
		}
		shortRecord[101] = 5;		
	}
	private void checkNeedGalaxy(byte[] c,int actionIndex){
		if (c == gameState){
			System.out.println("setGalaxy gameState= "+gameState[0]);
			for (int i = 0; i < galaxyData.length; i++) {
				if (galaxyData[i][0]==0&&galaxyData[i][1]==actionIndex) {
					setGalaxyAction(galaxyActionKey[i]);
					break;
				}
			}
		}else if(c == menuState){
			System.out.println("setGalaxy menuState= "+menuState[0]);
			for (int i = 0; i < galaxyData.length; i++) {
				if (galaxyData[i][0]==1&&galaxyData[i][1]==actionIndex) {
					// For menu action 23 the score report is sent instead of the generic action.
					if (actionIndex == 23){
						setGalaxyActionForMenuScore();
						break;
					}
					setGalaxyAction(galaxyActionKey[i]);
					break;
				}
			}
		}

	}
	private void setGalaxyActionForMenuScore(){
		try {
			HashMap<String, Object> params = new HashMap<String, Object>();
			String money =String.valueOf(GameLogic_2.money);
			System.out.println("setGalaxy money= "+GameLogic_2.money);
			String Level =String.valueOf(player.level[player.kind]);
			System.out.println("setGalaxy level= "+player.level[player.kind]);
			String Energy =String.valueOf(player.energy[player.kind][0]);
			System.out.println("setGalaxy engergy= "+player.energy[player.kind][0]);
			params.put("Cash", money);
			params.put("Level", Level);
			params.put("Energy", Energy);
			params.put("Honor", Level);
			if (shortRecord[26]!=0) {
				// Finds the highest credit tier reached; if none is reached i ends at -1 and the
				// Reward lookup throws, which the catch prints.
				int i=Credit_score.length-1;
				for (; i>=0; i--) {  
					if(taskallscore[shortRecord[73]]>=Credit_score[i]*score_multiple[shortRecord[73]]) break;  
				}  
				String Total_Honor_Score=String.valueOf(taskallscore[shortRecord[73]]);
				System.out.println("total_Honor_Score= "+taskallscore[shortRecord[73]]);
				String Reward=Jpres.wArr23[i];
				System.out.println("reward= "+Reward);
				params.put("Total_Honor_Score", Total_Honor_Score);
				params.put("Reward", Reward);
				Galaxy.doAction("OPERATIONAL_VICTORY", params);
			}else {
				String Honor=String.valueOf(allscore[mapC]);
				System.out.println("honor= "+allscore[mapC] );
				params.put("Honor", Honor);
				Galaxy.doAction("MISSION_COMPLETED", params);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    protected void setGalaxyAction(String key){
    	try {
    	HashMap<String, Object> params = new HashMap<String, Object>();
    	String money =String.valueOf(GameLogic_2.money);
		System.out.println("setGalaxy money= "+GameLogic_2.money);
		String Level =String.valueOf(player.level[player.kind]);
		System.out.println("setGalaxy level= "+player.level[player.kind]);
		String Energy =String.valueOf(player.energy[player.kind][0]);
		System.out.println("setGalaxy engergy= "+player.energy[player.kind][0]);
    	params.put("Cash", money);
    	params.put("Level", Level);
    	params.put("Energy", Energy);
		Galaxy.doAction(key, params);
		System.out.println("setGalaxyAction actionKey= "+key );
    	} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
