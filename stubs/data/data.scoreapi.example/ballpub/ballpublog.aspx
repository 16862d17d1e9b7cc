100##
?pid=21 !球王老李^置顶了「皇马本周轮换猜想」^2026-12-14 19:00:00^
?pid=101 !Ozil11^Pinned the derby preview^2026-12-14 20:30:00^
?pid=101 !BarHost^Removed an advert^2026-12-13 09:15:00^
?pid=102 !NorthBank^Pinned the title race thread^2026-12-14 09:00:00^
?pid=102 !测试用户^Removed a spam reply^2026-12-13 20:00:00^
$$1^1