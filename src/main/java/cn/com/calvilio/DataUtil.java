/*
 * Keeps the game's fixed tables and shared counters as static members, read without an instance.
 * The song tables level_data_1 to level_data_14 widen by one column per table, from 3 values per
 * row to 16, each value between 1 and 16; level_data fills only its first row. The ten-row level
 * tables line up by index: row i of levelData, levelPass, levelPassCurNum, levelPassCondition,
 * leveBossData and boosNameData describes level i+1, so levelData[2][2] is 15. GamePoint,
 * roomPoint, areaPoint, menuPoint and roleSelectPoint hold x0,y0,x1,y1 rows within 0–800 by 0–480.
 */
package cn.com.calvilio;

import java.util.Hashtable;

/**
 * 跳舞界面，敲鼓界面【不为0就是有数据】
 */
public class DataUtil {

	/**
	 * 描述：音符音效的定义
	 */
	public final static int LSTONE=0;//大鼓
	public final static int ZUMUSTONE=1;//足木
	public final static int MYANSTONE=2;//猫眼
	public final static int HSHUISTONE=3;//哈气
	public final static int LVSSTONE=4;//绿色
	public final static int HBSTONE=5;// 本是红本打鼓发出的声音。
	public final static int SLSTONE=6;//刷拉
	public final static int ZSSTONE=7;//周深
	public final static int BXTONE=8; //暴熊
	/**
	 * Tone ids run without gaps from LSTONE at 0 to HYSTONE at 9, ten in all, which matches the
	 * ten slots of stoneNum.
	 */
	public final static int HYSTONE=9;//海盐
	
	/**
	 * A static final long set to a literal is a compile-time constant, so other classes get 42
	 * built in and must be recompiled if it changes.
	 */
	public static final long delayTime=42;
	/**
	 * 描述：某关卡的时刻表+发音点+敲鼓时刻 默认敲鼓时刻，最好不要设置成负数.不然进不去
	 */
	public static long start_time = 0;// 默认一开始歌曲开始播放，图片要延迟一个小的时间
	
	/**
	 * 教程
	 */
	public static final int[][] level_data = { 
			{ 11,5,1}, // 过场
			{ }, // 伟哥
			{ }, // 帝哥
			{ }, // 强哥
			{ }, // 大老哥
			{ }, // 蓝熊
			{ }, // 萝莉
			{ }, // 萌哥
			{ }, // 中年尼采
			{ }, // 绿妹
			{ }, // 绿男
			{ }, // 中年约翰
			{ }, // 来妹
			{ }, // 壮汉
			
	};
	
	/**
	 * 描述：破波
	 */
	public final static int[][] level_data_1={ 
			{ 7,5,8}, //
			{ 16, 2,7}, 
			{ 1, 3,4}, 
			{ 9  , 11 , 6}, 
			{ 8,6,4}, 
			{ 10,6,9}, 
			{ 12,5,14},//1
			
			
			{ 7,4,1},
			{ 13,12,2},
			{ 9,3,7},
			{ 5,1,3},
			{ 11,4,7},
			{ 6,5,2},
			{ 1,16,7},
			{ 2,4,9},//4,4,4,4,1,1
			{13,4,3},
			{16,2,9},
			{7,6,1},
			{9,5,1},
			{7,3,14},
			{7,6,3},
			{14,2,16},
			{3,6,5},
			{9,13,8},
			{10,16,15},//16,6,2,5
			{11,13,2},
			{16,15,1},
			{7,9,16},
			{12,13,8},
			{6,15,8},//7,4,1,1,2
			
			
			
	};
	
	/**
	 * [小猪哥头像]描述：夜深人静
	 */
	public final static int[][] level_data_2={ 
				{  2,3,6,13},//v1
				{ 6,11,10,14},//x1 
				{ 4,16,7,5},//1
				{ 2,3,9,10},//3 
				{ 7,5,9,6},//2
				{ 7,6,4,5},//1
				{ 11,3,7,9},//2
				{ 16,8,4,2},//2
				{ 10,3,7,14},//3
				{ 8,4,2,6},//1
				{ 11,5,9,15},//3
				{ 3,7,1,4},//2
				{ 10,13,8,11},//2
				{ 14,6,12,4},//2
				{ 12,4,13,6},//v2
				{ 16,7,15,5},//2
				{ 6,7,2,13},//3
				{ 11,6,14,5},//2
				{ 1,7,9,10},//4
				{ 10,12,13,1},//2
				
	};
	
	/**
	 * [背包中头像]描述：绿叶
	 */
	public final static int[][] level_data_3={ 
				{  6,9,14,15,1},
				{ 8,1,7,6,2},//4
				{ 3,4,14,16,8},//2
				{ 5,4,6,15,9},//2
				{ 3,1,6,14,7},//3
				{ 7,4,1,2,3},//1
				{ 8,5,4,6,2},//3
				{ 10,9,3,4,8},//2
				{ 4,6,3,5,9},//1
				{ 13, 7, 16, 9, 5},//2
				{ 14, 12, 13, 2, 4},//3
				{ 12, 13, 5, 10, 6},//2
				{ 2,9,4,1,15},//2
				{ 3,2,15,16,10},//2
				{ 5,9,14,11,8},//3
				{ 9,14,6,4,1},//2
				{ 9,14,3,4,11},//2
				{ 8,4,1,13,15},//1
				{ 15,11,16,3,2},//2
				{ 14,2,7,4,5},//1
	};
	
	/**
	 * [来妹头像]描述：木琴
	 */
	public final static int[][] level_data_4={

													{ 4,9,13,2,1,16},
													{ 9,3,7,15,11,7},//7
													{ 8,9,1,15,7,3},//6
													{ 2,7,11,8,4,3},//6
													{ 4,8,3,12,16,7},//7

	
				
	};

	/**
	 * [绿男头像]描述：夜店rock
	 */
	public final static int[][] level_data_5={

													{5,8,15,7,1,3,9},//10
													{9,11,14,16,12,2,6},//40	
													{9,5,1,7,6,2,11},//40
													{6,4,12,7,9,15,3},//70
													{8,6,13,16,2,9,7},//70
													

	
				
	};

	/**
	 * [绿女头像]描述：HEARTBEAT
	 */
	public final static int[][] level_data_6={

													{5,6,1,2,8,4,9,16},//10
													{7,2,9,15,4,14,3,1},//6
													{3,5,11,12,16,7,9,4},//6
													{2,8,4,6,5,9,1,7},//11
													{9,1,12,14,7,3,4,6},//6
													
	
				
	};
	
	/**
	 * [蓝熊头像]描述：夜店rock
	 */
	public final static int[][] level_data_7={

													{11,5,1,6,7,12,9,8,3},
													{6,2,9,8,3,12,13,15,16},//8
													{4,15,8,7,9,1,3,2,5},//11
													{3,7,13,8,16,4,9,2,11},//12
													{15,8,3,11,12,1,7,6,4},//12
		
	};
	
	/**
	 * [强哥头像]描述：the promise is eternity
	 */
	public final static int[][] level_data_8={

													{5,3,1,11,13,7,9,6,4,2},//10
													{8,5,2,3,4,9,11,12,14,16},//7
													{7,5,3,9,1,10,13,4,2,16},//15
													{9,4,3,7,6,1,2,10,15,13},//11
													{16,10,14,5,3,7,11,13,8,2},//11
	
														
	};

	/**
	 * [壮汉头像]描述：dalao
	 */
	public final static int[][] level_data_9={

													{13,14,11,10,3,4,15,9,8,7,12},//8
													{16,1,5,11,12,9,6,8,13,14,7},//9
													{9,10,4,5,14,11,2,13,16,15,8},//14
													{10,5,1,15,3,8,13,12,2,6,9},//13
													{7,4,16,1,14,3,12,10,11,9,8},//17
	
														
	};
	
	/**
	 * [猴猴头像]描述：Somebody once told me
	 */
	public final static int[][] level_data_10={

													{9,15,6,3,2,5,16,7,10,12,1,13},//11
													{2,13,12,4,15,6,16,10,5,7,8,9},//13
													{15,9,12,6,3,14,10,11,4,16,2,13},//16
													{1,2,9,7,5,11,16,3,8,15,10,14},//17
													{2,8,11,16,10,13,4,5,12,1,3,9},//19
	
														
	};

	/**
	 * [王八头像]描述：Take me to the church
	 */
	public final static int[][] level_data_11={

													{11,14,15,5,2,10,4,9,12,13,16,1,8},//9
													{9,15,5,13,2,6,8,4,12,1,10,14,11},//12
													{11,14,2,10,15,7,5,8,9,13,12,6,1},//17
													{7,11,5,6,2,9,12,1,16,13,4,3,10},//23
													{1,10,16,15,5,2,12,14,4,11,8,9,7},//28
	
														
	};	
	
	
	/**
	 * [小猪头像]描述：Goodnight & Goodbye
	 */
	public final static int[][] level_data_12={

													{4,13,14,10,8,7,3,1,6,15,12,9,5,16},//24
													{12,3,10,6,15,13,14,1,9,11,5,7,16,8},//33
													{11,10,12,14,7,15,13,16,6,5,2,9,3,8},//13
													{11,8,5,14,15,10,6,13,2,3,4,1,9,7},//30
													{15,16,6,11,12,9,13,2,5,3,10,7,14,1},//10
	
														
	};	
	
	
	/**
	 * [小耗子头像]描述：无间道
	 */
	public final static int[][] level_data_13={

													{8,11,1,9,5,6,15,4,12,2,7,13,16,3,10},//11
													{15,5,2,9,12,16,13,6,3,4,10,14,1,11,8},//24
													{10,14,15,12,6,1,13,3,11,9,4,7,8,5,2},//16
													{11,2,4,9,10,7,3,16,6,5,15,13,12,1,8},//29
													{4,14,12,15,13,3,1,6,8,10,5,16,9,2,7},//16
	
														
	};	
	
	
	/**
	 * [约翰头像]描述：寒风
	 */
	public final static int[][] level_data_14={
			
			
			{14,11,15,3,16,13,8,2,7,10,6,5,4,1,12,9},//20
			{12,9,13,4,5,15,7,3,11,14,10,1,16,2,6,8},//22
			{16,2,14,6,9,5,4,11,7,8,13,12,10,3,15,1},//24
			{6,10,7,2,9,13,14,16,3,12,11,15,5,4,1,8},//26
			{14,15,5,9,6,3,16,8,11,10,4,2,13,7,1,12},//28			
			



											
};	

		
	/**
	 * 描述：区域，对应的范围
	 */
	public static final int[][] areaData={
			{376,37,1},
			{60,216,2,196},
			{158,300,10,960},
			{580,220,60,60,5760},
			{563,78,500,48000},
			{423,261,8000,768000},
			{231,36,60000,5760000},
			{120,60,500,50000},
	};

	
	/**
	 * Seven entries that rise to 500000000 and end with 0; that peak is under a quarter of
	 * Integer.MAX_VALUE, so summing four of them still fits an int.
	 */
	public static final int[] npcShouqi={1000,5000,30000,250000,40000000,500000000,0};
	//注意索引和specialName里面的索引是一一对应的.
	//左边是大头像数组，右边是小头像数组
	public static final int[][] npcHeadIndex={
			{16,17},//过场，过场
			{20,19,16},//哈哥，哈哥，帝哥
			{15,18},//女童，萌哥
			{17,24},//强哥，暴熊
			{19,25,16},//夜店爱豆，周深,帝哥
			{23,18},//海盐，萌哥
			{26,16},//注意这个爆盐猪已经取消了，这个其实是来启帝哥的第二关卡。
	};
	
	
	/**
	 * getSex(13) is ISBOY and getSex(14) is ISGIRL, so the two role heads are one of each.
	 */
	public static final int[] roleHeadIndex={13,14};
	
	/**
	 * Every entry makes getSex return ISBOY; 13 and 21 to 26 are exactly the values its explicit
	 * boy branches test for.
	 */
	public static final int[] allBoyHead={13,21,22,23,24,25,26};
	
	/**
	 * Exactly the values getSex returns ISGIRL for, 14 to 20 and 27; a number missing here, such
	 * as 21, is treated as a boy.
	 */
	public static final int[] allGirlHead={14,15,16,17,18,19,20,27};
	
	//0.关卡过关目标分 1.关卡过关目标时间 2.屏幕速度  3.当前npc小头像:0.注意你的level取值 ,这个要求
	//必须找一个方法，输入level关卡，就能神速的计算出等级.
	public static final int[][] levelData={
		{500,50000,5,5},//第1关
		{500,50000,10,5},//第2关
		{1000,100000,15,5},//第3关
		{2000,200000,20,5},//第4关
		{2000,200000,25,5},//第5关
		{5000,500000,30,5},//第6关
		{5000,500000,35,5},//第7关
		{10000,1000000,40,5},//第8关
		{10000,1000000,45,5},//第9关
		{20000,2000000,50,5},//第10关
				
		
		
	};
	//打几下鼓得多少分.
	//第一个放的目标为谁的头像的索引，就是小头像。
	public static final int[][] gutReward={
		{20,20},//+300争崭头角
		{100,40},//+1000睥睨江湖   25
		{600,80},//+5000叱咤风云    30
		{5000,160},//+10000名动天下    55
		{80000,320},//+30000影响世界   60
		{1000000,640},//+50000宇宙主宰    65			
		
		
		
	};
	
	//所得奖励的道具号123:回回好状态，翻车热度，麻辣翻炒锅。
	public static final int[][] levelReward={
		{10000,20},//+10回回乖，DAPREAR达叔
		{10000,25},//+20翻车热度,APREAR达叔
		{25000,30},//+35麻辣翻炒,BAPREAR达叔
		{50000,40},//+80大火烧到好,CAPREAR达叔
		{80000,50},//+125有朋自远方,DAPREAR达叔
		{125000,70},//+155无敌HAMPAI,LAPREAR达叔
		{200000,100},//+200年度最佳装逼,MAPREAR达叔
		{500000,150},//+220愤怒的皮卡,NAPREAR达叔王八叔
		{500000,2000},//+675已经达到单身巅峰,VAPREAR咔哔叔
		{1500000,5000},//+193创造小猪游戏第一人
		
		
		
	};
	//是否通过第几关
	public static final boolean[] levelPass={
		false,false,false,false,false,false,false,false,false,false//表示第一关到第十关
	};
	//t通过第几关的记录情况。
	public static int[] levelPassCurNum={
		0,0,0,0,0,0,0,0,0,0//表示第一关到第十关
	};
	//第几关需要记录次数，才能通过
	public static final int[] levelPassCondition={
		5,5,5,5,5,5,5,5,5,5//表示第一关到第十关
	};
	
	//0.关卡过关BOSS分 1.关卡过关BOSS时间
	public static final int[][] leveBossData={
		{10000,10000},//第1关BOSS
		{10000,10000},//第2关BOSS
		{25000,25000},//第3关BOSS
		{50000,50000},//第4关BOSS
		{40000,40000},//第5关BOSS
		{125000,100000},//第6关BOSS
		{100000,100000},//第7关BOSS
		{250000,250000},//第8关BOSS
		{250000,250000},//第9关BOSS
		{1000000,500000},//第10关BOSS
		
		
		
	};
	
	//0 Boss全称 1.对应 Boss说话 特技编号
	public static final int[][] boosNameData={
		{0,1},//第1关BOSS
		{0,1},//第2关BOSS
		{2,0},//第3关BOSS	
		{2,0},//第4关BOSS
		{2,1},//第5关BOSS
		{3,2},//第6关BOSS
		{3,2},//第7关BOSS
		{3,4},//第8关BOSS
		{3,4},//第9关BOSS
		{5,1},//第10关BOSS
		
		
		
	};
	
	///--------------------------注意，数组中的数字谨慎改动，他会影响大头像信息
	public static final int[] battleBoss={0,1,0,0,-1,0,-1,-1,-1,0};
	/**
	 * Six entries holding 21 to 26 once each, so every one is also in allBoyHead and getSex gives
	 * ISBOY for it.
	 */
	public static final int[] bossHead={26,22,21,24,25,23};//暴熊，硬核，周深，王八，满载而归，海盐

	//全部的技能
	public static int[] skillNum={0,0,0};
	/**
	 * Ten counters starting at zero, one per tone id, non-final and shared by the whole process;
	 * nothing here resets them, so their values last as long as the class stays loaded.
	 */
	public static int[] stoneNum={0,0,0,0,0,0,0,0,0,0};
	
	//角色敲鼓状态，升级房间时候所需要的
	public static final int[] roomExp={3,3,6,9,12,15};
	/**
	 * Fifty non-decreasing thresholds from 3 up to 2000, the last three all 2000; maxExp[9] is
	 * 165, and any index past 49 throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] maxExp={
		3,6,14,27,36,52,76,98,128,165,200,230,260,290,320,
		350,380,410,440,470,500,530,560,590,620,650,680,
		710,740,786,828,860,935,970,980,1020,1060,1100,
		1154,1200,1300,1400,1500,1600,1700,1800,1900,2000,2000,2000};
	/**
	 * 描述：界面中点的排列
	 * /x0y0x1y1
	 */
	public static final int[][] GamePoint = {
		{ 462,240,599,300 },//返回
		{ 337,240,474,300 },//技能购买
		{ 194,240,331,300 },//技能商店
		{ 0,0,125,125},//刷拉
		{ 675, 0, 800, 131 },//分数显示
			{ 0, 211, 130, 341 },// 特技
			{ 195, 0, 264, 52 },// 2技能
			{ 279 , 0, 350 , 52},// 1技能
			{ 467 , 0, 541 , 52 },// 特技
			{ 556 , 0, 633 , 52 },// 2特技,此处是3技能预留
			{ 599,39,674,111 },// 教
			{ 323,133,397,200 },//iu
			{ 322,221,397,296 },//iii
			{ 345,332,652,367 },//story
			{ 65 ,140 ,98 , 181},//myroom
			{ 382 ,140, 422, 181},//mypack
			{ 101,80,379,272},//关卡说明
			{ 589,2,650,52 },//返回
			{ 395,79,488,128 },//中心
			{ 532,446,800,480 },//送coin
			{ 301,186,500,289 },//广告
			{ 237,79,317,128 },//室友
			{ 325, 79,409, 128 },//群组
			{ 418,79,497,128 },//官方
			{ 508, 79,589,128 },//技能
			{ 0,428,297,480 },//注册
			{ 606,240,746,300 },//使用特技
	};
	//周深萌哥，暴熊露得帝哥，上门给神豪叔叔补充体力
	/**
	 * 描述：除去游戏界面的其他界面，外部刷新。
	 */
	public static final int[][] roomPoint = {
		{ 18,0,87,65 },//室友
		{ 120,0,200,65 },//群组
		{ 512,0,623,65 },//msg
		{ 253,0,370,65 },//ins
			{ 596, 0, 679, 65 },//g1
			{ 699, 0, 777, 65 },//g2
			{ 265,426,538,477 },//pm
			{ 0, 73, 799, 410 },//loc
			{ 599,39,674,111 },// 教
			{ 323,133,397,200 },//iu
			{ 322,221,397,296 },//iii
			{ 345,332,652,367 },//story
			{ 0, 426, 240, 479 },//st
			{ 566, 426, 798, 479 }//sms
	};

	/**
	 * 描述：区域的边界点的定义
	 */
	public static final int[][] areaPoint={
		{223,48,299,157},//左边
		{359,69,400,154},//中间
		{552,91,625,160},//右边
		{79,92,159,178},//暴熊
			{0,244,114,336},//周深
			{125,326,199,409},//海盐
			{407,273,481,359},//满载而归
			{563,224,654,373},//硬核强哥
			{0,441,152,480},//管理
			{175,441,282,480},//风向标
			{324,432,476,480},//巨大伤害
			{536,441,638,480},//自定义
			{678,441,800,480},//音质
			{599,39,674,111 },// 教
			{323,133,397,200 },//iu
			{322,221,397,296 },//iii
			{345,332,652,367 },//story
			{0, 400, 669, 480},//大头像
			{669,400,800,480},//小头像
	};
	
	/**
	 * 描述：菜单主界面按钮统计
	 */
	public final static int[][] menuPoint={
		{227,200,583,268},//kaishi
		{227,280,583,348},//zhuangbei
		{27,348,201,426},//zhongxin
		{605,348,766,426},//juqing
		{597,50,710,151},//liaotian
	};
	
	/**
	 * 描述：角色选择界面按钮统计
	 * /x0y0x1y1
	 */
	public final static int[][] roleSelectPoint={
		{ 620,50,707,129},//返回
		{252,99,390,380},//角色1
		{421,99,561,380},//角色2
		{270,400,545,452},//注册
	};
	
	/**
	 * Hashtable synchronizes each call and rejects null keys and values. It holds the very row
	 * arrays of the table last given to putPoint, not copies, so writing through a row changes
	 * that static table.
	 */
	public static Hashtable<String,int[]> pointHashtable=new Hashtable<String, int[]>();

	public static void loadUIResource(){
	}
	
	public static void closeResouse(){
		// System.gc() only asks the runtime to collect; it may return without freeing anything.
		System.gc();
	}
	
	/**
	 * Numbers 14 to 20 and 27 give ISGIRL (1); every other int, including 13, 21 to 26 and
	 * out-of-range values like -1 or 99, falls to a branch returning ISBOY (0). For example
	 * getSex(27) is 1 and getSex(21) is 0.
	 */
	public static int getSex(int num){
		if((num>=14&&num<=20)||(num==27))
		return DataUtil.ISGIRL;
		else if(num==13)
		return DataUtil.ISBOY;
		else if(num>=21&&num<=26)
		return DataUtil.ISBOY;
		else
		return DataUtil.ISBOY;
	}
	/**
	 * Private, so callers outside this class compare getSex results against the literals 0 for boy
	 * and 1 for girl.
	 */
	private final static int ISBOY=0;
	private final static int ISGIRL=1;
	/**
	 * Public and non-final, so any class can change these four shared entries.
	 */
	public static int[] loginType={0,2,5,3};
	
	/**
	 * Replaces the whole mapping with key[i] to point[i] for each row of point, so lookups see
	 * only the most recently loaded table.
	 */
	public static final void putPoint(String[] key,int[][] point){
		// Clearing first matters: loading menuPoint's five rows and then roleSelectPoint's four
		// would otherwise leave the fifth menu key still mapped when the key names differ.
		pointHashtable.clear();
		// The bound is point.length, so extra keys are ignored, and a key array shorter than point
		// throws ArrayIndexOutOfBoundsException after the earlier rows are already stored, leaving
		// a partial map.
		for(int i=0;i<point.length;i++){
			// A repeated key keeps only its last row; a null key or row throws
			// NullPointerException.
			pointHashtable.put(key[i], point[i]);
		}
	}
	

	
}
