/*
 * Part of the stand-in for the remote member service, which is not available: tasks, rewards,
 * sign-in, VIP and expert views.
 */
package com.lorrodor.member.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.lorrodor.core.util.ClassCast;
import com.lorrodor.member.common.pojo.Constants;
import com.lorrodor.member.common.pojo.MncgTask;
import com.lorrodor.member.common.pojo.TaskSchedule;
import com.lorrodor.member.common.pojo.TaskStat;
import com.lorrodor.member.common.pojo.User;
import com.lorrodor.member.common.pojo.UserExtend;
import com.lorrodor.member.common.pojo.UserSign;
import com.lorrodor.member.common.pojo.UserVip;
import com.lorrodor.member.common.response.RewardResponse;
import com.lorrodor.member.thrift.gen.TaskThrift;
import com.lorrodor.member.thrift.gen.UserVipThrift;

import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

abstract class TaskHandler extends RecordHandler {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /** Task definitions by id. */
    private final ConcurrentSkipListMap<Integer, MncgTask> tasks = new ConcurrentSkipListMap<Integer, MncgTask>();
    private final AtomicInteger nextTaskId = new AtomicInteger();
    /** Each user's progress on each task. */
    private final List<TaskSchedule> schedules = new CopyOnWriteArrayList<TaskSchedule>();
    /** Gold per user, paid by getTaskReward. */
    private final Map<Integer, Integer> gold = new ConcurrentHashMap<Integer, Integer>();
    /** Sign-in summary per user; sign-ins are kept under product 001 (doTask has no product). */
    private final Map<Integer, UserSign> signs = new ConcurrentHashMap<Integer, UserSign>();
    /** The task log in time order: every task done (with its type) and every reward paid (type null). */
    private final List<TaskRecord> records = new CopyOnWriteArrayList<TaskRecord>();
    /** VIPs by userId:vipType. */
    private final Map<String, UserVip> vips = new ConcurrentHashMap<String, UserVip>();

    private static final class TaskRecord {
        final int userId;
        final String type;
        final Date time;
        final int gold;

        TaskRecord(int userId, String type, Date time, int gold) {
            this.userId = userId;
            this.type = type;
            this.time = time;
            this.gold = gold;
        }
    }

    private static LocalDate day(Date time) {
        return time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Stores the task under a new id, stamps its createTime and returns the id. */
    public int saveTask(TaskThrift taskThrift) throws TException {
        MncgTask task = ClassCast.cast(taskThrift, MncgTask.class);
        task.setId(nextTaskId.incrementAndGet());
        task.setCreateTime(new Date());
        tasks.put(task.getId(), task);
        publishTasks();
        return task.getId();
    }

    /** Replaces the task with the same id, keeping its createTime; 1, or 0 for an unknown id. */
    public int updateTask(TaskThrift taskThrift) throws TException {
        MncgTask old = tasks.get(taskThrift.getId());
        if (old == null) {
            return 0;
        }
        MncgTask task = ClassCast.cast(taskThrift, MncgTask.class);
        task.setCreateTime(old.getCreateTime());
        tasks.put(task.getId(), task);
        publishTasks();
        return 1;
    }

    public int deleteTask(int id) throws TException {
        if (tasks.remove(id) == null) {
            return 0;
        }
        publishTasks();
        return 1;
    }

    /** The task, or null for an unknown id. */
    public ByteBuffer getTask(int id) throws TException {
        return bytes(tasks.get(id));
    }

    /** One page, in id order, of the tasks whose properties equal every entry of queryParams (e.g. type=sign). */
    public ByteBuffer queryTasklist(Map<String, String> queryParams, int pageIndex, int pageSize) throws TException {
        return bytes(page(filter(tasks.values(), queryParams), pageIndex, pageSize));
    }

    /** The task with this tag, or null. */
    public ByteBuffer findByTaskId(String taskId) throws TException {
        return bytes(taskByTag(taskId));
    }

    private MncgTask taskByTag(String taskId) {
        for (MncgTask task : tasks.values()) {
            if (taskId != null && taskId.equals(task.getTaskId())) {
                return task;
            }
        }
        return null;
    }

    /**
     * Keeps Redis mncg:task:list, which the two FromRedis methods read as the real service does,
     * equal to the enabled tasks (showFlag 1) in id order; the key is absent when there are none.
     */
    private synchronized void publishTasks() {
        List<MncgTask> enabled = new ArrayList<MncgTask>();
        for (MncgTask task : tasks.descendingMap().values()) {
            if (task.getShowFlag() == 1) {
                enabled.add(task);
            }
        }
        redis().del(Constants.MNCG_TASK_LIST);
        if (!enabled.isEmpty()) {
            redis().lpush(Constants.MNCG_TASK_LIST, enabled);
        }
    }

    /** The tasks in Redis mncg:task:list; an empty list when the key is absent. */
    public ByteBuffer queryTaskListFromRedis() throws TException {
        return bytes(redis().lrange(Constants.MNCG_TASK_LIST, MncgTask.class, 0, -1));
    }

    /** The same tasks as a JSON list; "" when Redis holds none. */
    public String queryTaskListFromRedisNew() throws TException {
        List<MncgTask> list = redis().lrange(Constants.MNCG_TASK_LIST, MncgTask.class, 0, -1);
        return list.isEmpty() ? "" : json(list);
    }

    public ByteBuffer findTaskListByUserId(int userId) throws TException {
        List<TaskSchedule> list = new ArrayList<TaskSchedule>();
        for (TaskSchedule schedule : schedules) {
            if (schedule.getUserId() == userId) {
                list.add(schedule);
            }
        }
        return bytes(list);
    }

    private TaskSchedule schedule(int userId, String taskId) {
        for (TaskSchedule schedule : schedules) {
            if (schedule.getUserId() == userId && schedule.getTaskId().equals(taskId)) {
                return schedule;
            }
        }
        return null;
    }

    /**
     * Records that the user did the task: its count goes up and status 0 (not done) becomes 1
     * (done). Signing in is doing a task of type "sign": once a day (0 on a second try that day),
     * kept in the user's UserSign. 1, or 0 for an unknown user or task.
     */
    public synchronized int doTask(int userId, String taskId) throws TException {
        MncgTask task = taskByTag(taskId);
        if (task == null || !users.containsKey(userId)) {
            return 0;
        }
        Date now = new Date();
        if ("sign".equals(task.getType()) && !sign(signs.computeIfAbsent(userId, this::newSign), now)) {
            return 0;
        }
        TaskSchedule schedule = schedule(userId, taskId);
        if (schedule == null) {
            schedule = new TaskSchedule();
            schedule.setUserId(userId);
            schedule.setTaskId(taskId);
            schedule.setCtime(now);
            schedules.add(schedule);
        }
        schedule.setCount(schedule.getCount() + 1);
        schedule.setStatus(Math.max(schedule.getStatus(), 1));
        records.add(new TaskRecord(userId, task.getType(), now, 0));
        return 1;
    }

    private UserSign newSign(int userId) {
        UserSign sign = new UserSign();
        sign.setUserId(userId);
        sign.setProductNo(Constants.PRODUCT_MNCG);
        return sign;
    }

    /** Adds a sign-in at this time to the summary; false when it already has one that day. */
    private static boolean sign(UserSign sign, Date time) {
        LocalDate last = sign.getLastSignTime() == null ? null : day(sign.getLastSignTime());
        if (day(time).equals(last)) {
            return false;
        }
        sign.setContinuousDays(day(time).minusDays(1).equals(last) ? sign.getContinuousDays() + 1 : 1);
        sign.setTotalDays(sign.getTotalDays() + 1);
        sign.setLastSignTime(time);
        return true;
    }

    /**
     * Pays the task's generalReward in gold once the user has done it (status 1 becomes 2);
     * result 1 when paid, else 0 with the reason.
     */
    public synchronized ByteBuffer getTaskReward(int userId, String taskId) throws TException {
        MncgTask task = taskByTag(taskId);
        if (task == null) {
            return bytes(new RewardResponse(0, "no such task"));
        }
        TaskSchedule schedule = schedule(userId, taskId);
        int status = schedule == null ? 0 : schedule.getStatus();
        if (status != 1) {
            return bytes(new RewardResponse(0, status == 0 ? "task not done" : "reward already received",
                    0, status, task.getTitle()));
        }
        schedule.setStatus(2);
        gold.merge(userId, task.getGeneralReward(), Integer::sum);
        records.add(new TaskRecord(userId, null, new Date(), task.getGeneralReward()));
        return bytes(new RewardResponse(1, "ok", task.getGeneralReward(), 2, task.getTitle()));
    }

    /** The user's progress on the task, or null. */
    public ByteBuffer selectByUidAndTaskId(int userId, String taskId) throws TException {
        return bytes(schedule(userId, taskId));
    }

    /** The user's sign-in summary for the product (sign-ins are kept under 001), or null. */
    public ByteBuffer findUserSignByUid(int userId, String productNo) throws TException {
        UserSign sign = signs.get(userId);
        return bytes(sign != null && sign.getProductNo().equals(productNo) ? sign : null);
    }

    /** The user's gold; taskId and productNo do not change it. */
    public int getGold(int userId, String taskId, String productNo) throws TException {
        return gold.getOrDefault(userId, 0);
    }

    /** Sets continuousDays to 0 where the last sign-in is older than yesterday; how many. */
    public synchronized int clearNonContiguousSign() throws TException {
        LocalDate yesterday = LocalDate.now().minusDays(1);
        int cleared = 0;
        for (UserSign sign : signs.values()) {
            if (sign.getContinuousDays() > 0 && day(sign.getLastSignTime()).isBefore(yesterday)) {
                sign.setContinuousDays(0);
                cleared++;
            }
        }
        return cleared;
    }

    /** Rebuilds every user's UserSign from the logged sign-ins (tasks of type "sign"); how many. */
    public synchronized int recoverSignFromDetail() throws TException {
        Map<Integer, UserSign> rebuilt = new HashMap<Integer, UserSign>();
        for (TaskRecord record : records) {
            if ("sign".equals(record.type)) {
                sign(rebuilt.computeIfAbsent(record.userId, this::newSign), record.time);
            }
        }
        signs.putAll(rebuilt);
        return rebuilt.size();
    }

    /**
     * For the day (yyyy-MM-dd): tasks of type portfolio, invite and order done, and gold paid
     * (pointNum); "" when nothing was logged that day.
     */
    public String statDayTask(String date) throws TException {
        TaskStat stat = new TaskStat();
        stat.setDate(date);
        boolean any = false;
        for (TaskRecord record : records) {
            if (!day(record.time).toString().equals(date)) {
                continue;
            }
            any = true;
            if ("portfolio".equals(record.type)) {
                stat.setPortfolioNum(stat.getPortfolioNum() + 1);
            } else if ("invite".equals(record.type)) {
                stat.setInviteNum(stat.getInviteNum() + 1);
            } else if ("order".equals(record.type)) {
                stat.setOrderNum(stat.getOrderNum() + 1);
            }
            stat.setPointNum(stat.getPointNum() + record.gold);
        }
        return any ? json(stat) : "";
    }

    /**
     * Adds days to the end of the user's VIP of that type, starting it now when it never began or
     * has ended; 1, or 0 for an unknown user.
     */
    public synchronized int updateVipEndDate(int userId, String vipType, int days) throws TException {
        if (!users.containsKey(userId)) {
            return 0;
        }
        Date now = new Date();
        UserVip vip = vips.computeIfAbsent(userId + ":" + vipType, key -> new UserVip());
        vip.setUserId(userId);
        vip.setVipType(vipType);
        if (vip.getEndDate() == null || vip.getEndDate().before(now)) {
            vip.setStartDate(now);
            vip.setEndDate(now);
        }
        vip.setEndDate(new Date(vip.getEndDate().getTime() + days * DAY_MS));
        vip.setUpdateTime(now);
        return 1;
    }

    /** 1 when the user has a VIP of any type that has not ended, else 0. */
    public int getVip(int userId) throws TException {
        for (UserVip vip : vips.values()) {
            if (vip.getUserId() == userId && vip.getEndDate().after(new Date())) {
                return 1;
            }
        }
        return 0;
    }

    /** VIPs of the type updated after updateTime (yyyy-MM-dd HH:mm:ss), oldest update first, at most pageSize. */
    public List<UserVipThrift> queryUserVipList(String vipType, String updateTime, int pageSize) throws TException {
        Date after;
        try {
            after = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(updateTime);
        } catch (ParseException e) {
            throw new TApplicationException("queryUserVipList: updateTime is not yyyy-MM-dd HH:mm:ss: " + updateTime);
        }
        List<UserVip> found = new ArrayList<UserVip>();
        for (UserVip vip : vips.values()) {
            if (vip.getVipType().equals(vipType) && vip.getUpdateTime().after(after)) {
                found.add(vip);
            }
        }
        found.sort(Comparator.comparing(UserVip::getUpdateTime).thenComparing(UserVip::getUserId));
        return vipThrifts(found.subList(0, Math.max(0, Math.min(pageSize, found.size()))));
    }

    /** The users whose VIP of the type has not ended, by user id. */
    public List<UserVipThrift> findAllVipUsers(String vipType) throws TException {
        List<UserVip> found = new ArrayList<UserVip>();
        for (UserVip vip : vips.values()) {
            if (vip.getVipType().equals(vipType) && vip.getEndDate().after(new Date())) {
                found.add(vip);
            }
        }
        found.sort(Comparator.comparing(UserVip::getUserId));
        return vipThrifts(found);
    }

    private static List<UserVipThrift> vipThrifts(List<UserVip> vips) {
        List<UserVipThrift> list = new ArrayList<UserVipThrift>();
        for (UserVip vip : vips) {
            list.add(ClassCast.cast(vip, UserVipThrift.class));
        }
        return list;
    }

    /** The user's VIP of that type, or null. */
    public UserVipThrift selectByUserIdAndType(int userId, String vipType) throws TException {
        return ClassCast.cast(vips.get(userId + ":" + vipType), UserVipThrift.class);
    }

    /** 1, or 0 for an unknown user. */
    public int updateRating(int userId, String rating) throws TException {
        UserExtend extend = userExtends.get(userId);
        if (extend == null) {
            return 0;
        }
        extend.setRating(rating);
        return 1;
    }

    /** 1, or 0 for an unknown user. */
    public int updateStockFirmFlag(int userId, String flag) throws TException {
        UserExtend extend = userExtends.get(userId);
        if (extend == null) {
            return 0;
        }
        extend.setStockFirm(flag);
        return 1;
    }

    /** The user's public fields with rating and stockFirm; null for an unknown user. */
    private JSONObject view(int userId) {
        User user = users.get(userId);
        if (user == null) {
            return null;
        }
        JSONObject view = new JSONObject(true);
        view.put("userId", userId);
        view.put("nickName", user.getNickName());
        view.put("sex", user.getSex());
        view.put("headPic", user.getHeadPic());
        view.put("signature", user.getSignature());
        view.put("rating", userExtends.get(userId).getRating());
        view.put("stockFirm", userExtends.get(userId).getStockFirm());
        return view;
    }

    /** The view as JSON; "" for an unknown user. */
    public String getUserView(int userId) throws TException {
        JSONObject view = view(userId);
        return view == null ? "" : view.toJSONString();
    }

    /** A JSON list of the views of the known ids, in the order given. */
    public String queryUserViewList(List<Integer> idList) throws TException {
        JSONArray list = new JSONArray();
        for (Integer id : idList) {
            JSONObject view = view(id);
            if (view != null) {
                list.add(view);
            }
        }
        return list.toJSONString();
    }

    /** 1 when the user has a rating, else 0. */
    public int isExpert(int userId) throws TException {
        UserExtend extend = userExtends.get(userId);
        return extend != null && extend.getRating() != null && !extend.getRating().isEmpty() ? 1 : 0;
    }
}
