/*
 * Holds the app's endpoint URLs and one flag as static final constants that other classes read
 * directly. Most URLs are built at class load by concatenating a path onto BASEURL, a few onto
 * WEBURL or CRMURL, and some are complete literals. Callers add any query string themselves, so a
 * constant's last characters decide the form. One ending in "?" takes parameters directly, one
 * ending in "user=" takes just the value, and one with no query takes "?" and then parameters, as
 * AddFollowUpUtil does with the CRM constants.
 */
package com.example.hmm.iaskmev2.util;

public class Constant_askme {
    /**
     * This is a boxed Boolean, so reading it in a condition unboxes a constant false.
     */
    public static final Boolean isToast = false;

    /**
     * Every constant built as BASEURL plus a path follows a change to this value, including
     * BASEDOWNLOADURL, which adds a port and a download folder. WEBURL, DOCWEBURL, CRMURL and the
     * three express URLs are separate literals and do not follow it.
     */
    public static final String BASEURL = "https://app.corp.example";


    //新闻位置
    public static final String WEBURL = "http://www.corp.example";
    //版本更新
    public static final String ANDROIDVER = BASEURL + "/AjaxApp/Android.cspx";
    //基地下载位置
    public static final String BASEDOWNLOADURL = BASEURL + ":8444/download/";
    //文档中心
    public static final String DOCWEBURL = "http://docs.corp.example/";
    //登陆URl
    public static final String LOGINURL = BASEURL + "/AjaxUser/Login.cspx";
    //关闭APPurl
    public static final String GUANBIAPP = BASEURL + "/AjaxUser/Logout.cspx";
    //登陆页面下方scrollview的内容
    public static final String GETNEWSOROTHER = BASEURL + "/AjaxNews/Get.cspx";
    //登陆页面下方scrollview的内容
    public static final String NEWGETNEWSOROTHER = WEBURL + "/api/Article";
    //登陆页面的轮播图
    public static final String NEWBANNER = WEBURL + "/api/Hero";
    //上班打卡位置
    public static final String OPENURL = BASEURL + "/AjaxAttendance/Open.cspx";
    //根据id查询客户信息
    public static final String CUSTOMERINFOURL = BASEURL + "/AjaxCustomer/Get.cspx";
    //查询
    public static final String CUSTOMERINFOURLWITHCHANGE = BASEURL + "/AjaxSellOrder/GetIds.cspx";
    /**
     * This is built like its neighbours, so the caller appends any query parameters after the
     * .cspx path.
     */
    public static final String SAMPLETYPEIDURL = BASEURL + "/AjaxSampleType/Get.cspx";//获取标本类型
    //项目中心界面
    public static final String PROJECTURL = BASEURL + "/AjaxItem/GetForOrder.cspx";
    //或者最新版本*************************************************************************************************
    public static final String LASTORMOSTURL = BASEURL + "/AjaxItem/GetMainItemListForQuick.cspx";
    //下一步之后的界面
    public static final String NEXTYOPROJECTURL = BASEURL + "/AjaxSellOrder/Insert.cspx";
    //项目确认界面
    public static final String PROJECTDETAIL = BASEURL + "/AjaxItem/GetDetail.cspx";
    //常用项目界面
    public static final String MOSTPROJECTURL = BASEURL + "/AjaxOrder/GetMostLastItems.cspx";
    //添加普通项目/忽略超时订单提交
    public static final String TIJIAODONGDANURL = BASEURL + "/AjaxOrder/Insert.cspx";
    //查看
    public static final String VIEW = BASEURL + "/AjaxOrder/GetList.cspx";
    //查看的删除链接
    public static final String DELEORDERURL = BASEURL + "/AjaxOrder/Delete.cspx";
    //统计报告**************
    public static final String SUMMARYURL = BASEURL + "/AjaxStatistic/Get.cspx";

    //查看确认订单的订单所有的异常值等
    public static final String GETDINGDANSHENHEURL = BASEURL + "/AjaxOrder/Get.cspx";
    //确认订单
    public static final String DINGDANSHENHEURL = BASEURL + "/AjaxOrder/Check.cspx";
    //取消订单
    public static final String DINGDANCANCELURL = BASEURL + "/AjaxOrder/BackCheck.cspx";
    //查看待确认订单，也可搜索
    public static final String GETDINGDANSHENHEMORENURL = BASEURL + "/AjaxOrder/GetNoList.cspx";
    //根据ID查询医院信息以及医院
    public static final String HOSTPITALINFOURL = BASEURL + "/AjaxHospital/Get.cspx";
    //根据医院名查询医院信息以及医院
    public static final String GETHOSPITALNAMELISTURL = BASEURL + "/AjaxHospital/GetHospitalNameList.cspx";
    //下一步后的发送确认
    public static final String PROJECTVERIFY = BASEURL + "/AjaxSellOrder/Save.cspx";
    //查看订单分析直接绑定数据
    public static final String GETDINGDANFENXI = BASEURL + "/AjaxCount/Get.cspx";
    //查看订单的发票信息
    public static final String INVOICE = BASEURL + "/AjaxOrder/Invoice.cspx";
    //查看所有未提交的订单，并需要修改订单的单号和填充所有数据
    public static final String CHECKALLORDER = BASEURL + "/AjaxSellOrder/Get.cspx?";
    //查找所有未交单的订单
    public static final String CHECKALLNOFINISHORDER = BASEURL + "/AjaxSellOrder/GetNotFinished.cspx";
    //查找所有我下达的价格未审核的订单,获取所有未确认的订单（排除本人和秘书下的）
    public static final String CHECKALLNOCHECKORDER = BASEURL + "/AjaxSellOrder/GetNotChecked.cspx";
    //查找所有已确认未交单的订单
    public static final String CHECKALLORDER_CHECKORFINISH = BASEURL + "/AjaxSellOrder/GetSummary.cspx";
    //查找所有营销人员的名字
    public static final String CHECKIALLNAME = BASEURL + "/AjaxUser/GetList.cspx";
    //通过app去打卡,签入
    public static final String CHECKINURL = BASEURL + "/AjaxAttendance/Get.cspx";
    //根据员工Id获取员工姓名(就查看自己的姓名)
    public static final String USERNAME = BASEURL + "/AjaxUser/Get.cspx";
    //营销首页登录成功后点击  工作申请
    public static final String GETOAWORKFLOW = BASEURL + "/AjaxOA/GetWorkflow.cspx";
    //新闻中心的新闻展示
    public static final String GETOANEWS = BASEURL + "/AjaxOA/GetDoc.cspx";
    //项目详情页的其它
    public static final String GETOTHERDETAIL = BASEURL + "/AjaxItem/SpecialGet.cspx";
    //统计报告(生市场部综合使用)
    public static final String GETBAOGAO = BASEURL + "/AjaxReport/GetList.cspx";
    //统计报告查看下载量
    public static final String GETBAOGAODOWNREC = BASEURL + "/AjaxReport/DownRec.cspx";
    //统计报告下载
    public static final String GETBAOGAODOWNURL = BASEURL + "/AjaxReport/Down.cspx";
    /**
     * This has no descriptive comment of its own, and its name is used as it stands. It is BASEURL
     * plus a .cspx path, so it moves with BASEURL.
     */
    public static final String GETZHOGNXINDI = BASEURL + "/AjaxTestArea/Get.cspx";
    //皮肤信息
    public static final String GETPATIENTILLURL = BASEURL + "/AjaxIllness/Get.cspx";
    //获取用户所在地区的信息
    public static final String GETUSERAREA = BASEURL + "/AjaxUserForOrder/GetDept.cspx";
    //获取负责人的信息
    public static final String GETALLUSERNAME = BASEURL + "/AjaxUserForOrder/GetGroupMember.cspx";
    //添加皮肤信息
    public static final String INSERTPATIENTILLURL = BASEURL + "/AjaxIllness/Insert.cspx";
    //肿瘤类型
    public static final String GETSAMPLETYPECODE = BASEURL + "/AjaxSample/Get.cspx";
    //知道点击开始打卡
    public static final String GETOPENURL = BASEURL + "/AjaxAttendance/Open.cspx";
    //修改个人信息
    public static final String GETSAVEURL = BASEURL + "/AjaxAttendance/Save.cspx";
    //一天之后打卡后的按钮
    public static final String GETSHOWBUTTONURL = BASEURL + "/AjaxAttendance/ShowButton.cspx";
    //病人的基本信息
    public static final String PATIENTINFOURL = BASEURL + "/AjaxPatient/Get.cspx";
    //上次查看后，本次app能看到 的订单
    public static final String GETALLORDERURL = BASEURL + "/AjaxgetSelect/Get.cspx";
    //得到客户
    public static final String GETHISTORYREPORTMSGURL = BASEURL + "/AjaxReportAddr/GetHistoryReportMsg.cspx";
    // 用户查询
    public static final String GETADDRESSBOOK = BASEURL + "/AjaxOA/GetUser.cspx";
    //日历管理流程
    public static final String RICHENGGUANGLIUURL = BASEURL + "/SPMA/Mobile_MUI/calendar.html?allowback=2&user=";
    //日历管理流程
    public static final String ZHENGFUURL = BASEURL + "/SPMA/Mobile_MUI/index.html?user=";
    // 密码修改
    public static final String CHANGEPWDURL = BASEURL + "/AjaxUser/ChangePwd.cspx";
    //     高光项目筛选
    public static final String GETZHINANPROJECTDETAILS = BASEURL + "/AjaxisAppSelect/GetSelect.cspx";


    /**
     * This is another BASEURL endpoint with no comment. Its path sits under the same item handler
     * as PROJECTURL and PROJECTDETAIL.
     */
    public static final String GETFORCONFIRMURL = BASEURL + "/AjaxItem/GetForConfirm.cspx";

    //忘记密码问题
    //获取邮箱验证码
    public static final String SENDEMAILURL = BASEURL + "/AjaxUser/SendResetCode.cspx";
    //发送用户密码给邮箱
    public static final String SEARCHINFOFORRESETURL = BASEURL + "/AjaxUser/Search.cspx";
    //重置密码（密码验证）
    public static final String RESETPSWURL = BASEURL + "/AjaxUser/ResetPwdAdmin.cspx";
    /**
     * This differs from RESETPSWURL just above by one letter but points at a different endpoint,
     * so check which name a caller uses before editing either.
     */
    public static final String RESETPWDURL = BASEURL + "/AjaxUser/ResetPwd.cspx";
    //获取订单状态
    public static final String GETORDERSTATUS = BASEURL + "/AjaxSellOrder/GetOrderState.cspx";
    //得到订单分析数据
    public static final String GETORDERANALYZING = BASEURL + "/AjaxCountAndSum/Get.cspx";
    /**
     * This is a plain BASEURL endpoint with no query part, so callers append "?" and their
     * parameters.
     */
    public static final String DOCTORINFOURL = BASEURL + "/AjaxDoctor/Get.cspx";
    //修改日程(获取日程事物数据)
    public static final String GETSCHEDULING = BASEURL + "/AjaxCalendar/Get.cspx";
    //移除日程(从后台删除事物到事物回收站)
    public static final String DELETESCHEDULING = BASEURL + "/AjaxCalendar/Delete.cspx";
    //上传图片
    public static final String UPLOADPICURL = BASEURL + "/AjaxFile/Upload.cspx";
    //    上传订单图片
    public static final String FORQRCODE = BASEURL + "/AjaxOrder/InsertForQRCode.cspx";
    //    查看图片
    public static final String UPPICDOWN = BASEURL + "/AjaxAskMeNew/GetOrderPicPath.cspx";
    //    上传图片
    public static final String UPPIC = BASEURL + "/AjaxAskMeNew/UploadPic.cspx";
    //医生报道
    public static final String DOCTORREPORT = BASEURL + "/AjaxDoctorReport/GetList.cspx";
    //月份产值
    public static final String GETMONTHTOTAL = BASEURL + "/AjaxDept/GetMonthTotal.cspx";
    //    新增日程
    public static final String INSERTSCHEDULING = BASEURL + "/AjaxCalendar/Insert.cspx";
    // 编辑日程
    public static final String EDITSCHEDULING = BASEURL + "/AjaxCalendar/Edit.cspx";
    //app二维码签到
    public static final String GETSIGIN = BASEURL + "/AjaxMeeting/SignIn.cspx";
    // 轮播图title
    public static final String GETCAROUSELTITLE = BASEURL + "/AjaxCarousel/GetCarouselTitle.cspx";
    //获取工作轨迹时间节点
    public static final String ORDERTIMENODE = BASEURL + "/AjaxOrder/GetOneOrderTimeNode.cspx";
    // 营销销售系统
    public static final String SALEROOMURL = BASEURL + "/AjaxStatistic/Get.cspx";
    // 获取行政区经纬度    /AjaxUserLocation/GetLocation.cspx
    public static final String GETLOCATIONURL = BASEURL + "/AjaxUserLocation/GetLocation.cspx";
    //获取附加信息
    public static final String AGENCYURL = BASEURL + "/AjaxSellor/GetAddition.cspx";
    //    CRM
    public final static String CRMURL = "https://app.corp.example:8666/";
    //    登录验证
    public final static String CRMLOGIN = CRMURL + "login.check.xhd?";
    //    用户信息获取
    public final static String CRMUSERINFO = CRMURL + "home/Sys_base.GetUserInfo.xhd";
    //    客户列表
    public final static String CRM_CUSTOMER = CRMURL + "crm/Customer/CRM_Customer.grid.xhd";
    //	跟进列表
    public final static String CRM_FOLLOW = CRMURL + "crm/Contact/CRM_follow.grid.xhd";
    //    添加前获取一些信息
    public final static String CRM_FOLLOW_CUSTOMER = CRMURL + "crm/customer/CRM_Customer.grid.xhd";
    /**
     * AddFollowUpUtil appends "?customerid=" and an id to this URL. CRMURL already ends with a
     * slash, so every CRM path here starts without one. This path's lower-case "customer" segment
     * differs in case from CRM_CUSTOMER's, and the two are separate constants.
     */
    public final static String CRM_FOLLOW_CONTACTS = CRMURL + "crm/customer/CRM_Contact.grid.xhd";
    /**
     * AddFollowUpUtil reads this one endpoint twice, with type=follow_aim for objectives and
     * type=follow_type for modes, each with isApp=1.
     */
    public final static String CRM_FOLLOW_OBJECTIVE_AND_MODE = CRMURL + "CRM/contact/Sys_Param.combo.xhd";
    //    跟进提交
    public final static String CRM_FOLLOW_SAVE = CRMURL + "crm/Contact/CRM_follow.save.xhd";
    // 跟进删除
    public final static String CRM_FOLLOW_DELETE = CRMURL + "crm/Contact/CRM_follow.del.xhd";

    // 客户添加
    public final static String CRM_CUSTOMER_SAVE = CRMURL + "crm/Customer/CRM_Customer.save.xhd";
    //    客户删除
    public final static String CRM_CUSTOMER_DELETE = CRMURL + "crm/Customer/CRM_Customer.AdvanceDelete.xhd";
    //快递单
    public final static String EXPRESSINPUT = "https://app.corp.example:8667/Order/InputExpressage";
    /**
     * The express URLs use their own host and port literal instead of BASEURL or CRMURL, so moving
     * that service means editing all three strings.
     */
    public final static String EXPRESSDEPARTMENT = "https://app.corp.example:8667/Department/Get";
    /**
     * This is the order lookup on the same express service as the two constants above.
     */
    public final static String EXPRESSORDER = "https://app.corp.example:8667/Order/Get";
    //支付订单方法
    public static final String PAYORDERS = BASEURL + "/AjaxPay/PayOrders.cspx";
    //获取订单类型
    public static final String GETORDERTYPEURL = BASEURL + "/AjaxOrderType/Get.cspx";
    //相关文档
    public static final String REPOSITORY = BASEURL + "/AjaxApp/GetKnowledge.cspx";

}
